/*
 * One-argument callback that replaces the page's selected image list with whatever list the media
 * grid passes in.
 */
package account.appeal;

import com.luck.picture.lib.entity.LocalMedia;

import d60.y2_2;

import e70.o0_2;

import java.util.Collection;
import java.util.List;

public final class AppealImageListSetter extends o0_2 implements d70.l_2 {
    public final j4.k0_2<LocalMedia> $selectedImages;

    public AppealImageListSetter(j4.k0_2<LocalMedia> selectedImages) {
        super(1);
        this.$selectedImages = selectedImages;
    }

    public final void setImages(List<? extends LocalMedia> it) {
        // Clearing before addAll makes the list equal the argument rather than grow; an empty
        // argument leaves no images selected.
        this.$selectedImages.clear();
        this.$selectedImages.addAll((Collection) it);
    }

    @Override
    public Object invoke(Object o) {
        setImages((List) o);
        return y2_2.a;
    }
}
