/*
 * Static holder pairing a field typed as the ViewModel with a fixed class-name string; the
 * annotations preserve both for the lazy class key.
 */
package app.friendrequest2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// 懒加载映射键：保留 ViewModel 类型并记录其类名
@DaggerGenerated
@IdentifierNameString
public final class ViewModelHolder {
    @KeepFieldType
    public static FriendRequestViewModel viewModel;

    public static String viewModelClassName = "oz.b";
}
