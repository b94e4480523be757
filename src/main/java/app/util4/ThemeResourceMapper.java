/*
 * Maps a theme index to its resources: an icon drawable for 0–14, a label drawable for 0–9, and a
 * packed Compose color for 1–9. Any other index falls back to a fixed default, so no lookup fails.
 */
package app.util4;

import androidx.compose.ui.graphics.ColorKt;

import com.talbezo.zhiliao.R;

import c4.StabilityInferred;

import le0.NotNull;

@StabilityInferred(parameters = 1)
public final class ThemeResourceMapper {
    public static final int $stable = 0;
    @NotNull
    public static final ThemeResourceMapper INSTANCE = new ThemeResourceMapper(0);

    public ThemeResourceMapper() {
    }

    @k.v_2
    public final int getIconRes(int i) {
        // Any index outside 0–14, including a negative one, returns theme_icon_0, so an unknown
        // theme shows the first icon rather than failing.
        switch (i) {
            case 0:
                return R.drawable.theme_icon_0;
            case 1:
                return R.drawable.theme_icon_1;
            case 2:
                return R.drawable.theme_icon_2;
            case 3:
                return R.drawable.theme_icon_3;
            case 4:
                return R.drawable.theme_icon_4;
            case 5:
                return R.drawable.theme_icon_5;
            case 6:
                return R.drawable.theme_icon_6;
            case 7:
                return R.drawable.theme_icon_7;
            case 8:
                return R.drawable.theme_icon_8;
            case 9:
                return R.drawable.theme_icon_9;
            case 10:
                return R.drawable.theme_icon_10;
            case 11:
                return R.drawable.theme_icon_11;
            case 12:
                return R.drawable.theme_icon_12;
            case 13:
                return R.drawable.theme_icon_13;
            case 14:
                return R.drawable.theme_icon_14;
            default:
                return R.drawable.theme_icon_0;
        }
    }

    @k.v_2
    public final int getLabelRes(int i) {
        // Labels stop at 9 while icons run to 14: getIconRes(12) gives theme_icon_12, but
        // getLabelRes(12) falls through to theme_label_0. The labels are drawables, not strings.
        switch (i) {
            case 0:
                return R.drawable.theme_label_0;
            case 1:
                return R.drawable.theme_label_1;
            case 2:
                return R.drawable.theme_label_2;
            case 3:
                return R.drawable.theme_label_3;
            case 4:
                return R.drawable.theme_label_4;
            case 5:
                return R.drawable.theme_label_5;
            case 6:
                return R.drawable.theme_label_6;
            case 7:
                return R.drawable.theme_label_7;
            case 8:
                return R.drawable.theme_label_8;
            case 9:
                return R.drawable.theme_label_9;
            default:
                return R.drawable.theme_label_0;
        }
    }

    public final long getColor(int i) {
        // Index 0 has no case of its own and shares the default branch with every index outside
        // 1–9, so getColor(0) and getColor(42) return the same color. The result is Compose's
        // packed Color as a long.
        switch (i) {
            case 1:
                return ColorKt.Color(4294917180L);
            case 2:
                return ColorKt.Color(4291313786L);
            case 3:
                return ColorKt.Color(4293414675L);
            case 4:
                return ColorKt.Color(4294740252L);
            case 5:
                return ColorKt.Color(4278299780L);
            case 6:
                return ColorKt.Color(4282224628L);
            case 7:
                return ColorKt.Color(4281324770L);
            case 8:
                return ColorKt.Color(4290599123L);
            case 9:
                return ColorKt.Color(4291926071L);
            default:
                return ColorKt.Color(4278388504L);
        }
    }

    public ThemeResourceMapper(int i) {
    }
}
