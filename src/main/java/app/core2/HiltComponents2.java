/*
 * Declares the app's dependency-injection components as abstract nested classes. Each class
 * carries a modules list in its annotation, and every one except ApplicationComponent has a nested
 * builder interface. Each *BuilderModule interface at the end names one component in its
 * subcomponents attribute, and the modules lists join them into a tree. ApplicationComponent holds
 * ActivityRetainedComponent and ViewWithFragmentComponent. ActivityRetainedComponent holds
 * SingletonComponent and ViewModelComponent, SingletonComponent holds ActivityComponent and
 * FragmentComponent, and ActivityComponent holds ServiceComponent. Feature modules enter at two
 * levels: their binding halves in ViewModelComponent and their counterparts in
 * ActivityRetainedComponent.
 */
package app.core2;

import app.settings.viewmodel.CancelAccountModule;
import app.settings.viewmodel.ModifyLoginPasswordHiltModule;
import app.settings.viewmodel.ModifyPayPasswordModule;
import app.settings.viewmodel.PcLoginViewModelModule;
import app.settings.viewmodel.RealNameVerifyHiltModule;
import app.settings.viewmodel.SwitchAccountModule;
import app.settings.viewmodel.TimerViewModelModule;
import app.settings.viewmodel.UsageTrackerViewModelModule;
import app.notification.settings.NotificationViewModelModule;
import app.api.NetworkModule;
import app.blacklist.BlacklistHiltModules;
import app.settings.cache.CacheManagerModule;
import app.call.CallRecordViewModelModule;
import voip.viewmodel.CallViewModelBindingModule;
import voip.viewmodel.MultiCallViewModelModule;
import voip.viewmodel.SingleCallViewModelModule;
import app.chat.ChatSettingsViewModelModule;
import app.chat.ChatViewModelModule;
import app.chat.TypingStateHiltModule;
import contact.list.ContactViewModelModule;
import app.contact.group.ContactGroupManageModule;
import app.contacts.ContactsViewModelModule;
import app.conversation.ConversationViewModelModule;
import app.coupon.CouponViewModelModule;
import app.coupon.purchaserecord.CouponPurchaseRecordModule;
import app.discover.DiscoverViewModelModule;
import app.emoji.EmojiModule;
import app.favorites.FavoritesViewModelModule;
import app.feedback.FeedbackHiltModule;
import app.forward.ForwardMessageModule;
import account.appeal.AccountAppealViewModelModule;
import account.appeal.FreezeCodeVerifyViewModelModule;
import account.appeal.FreezeInfoViewModelModule;
import app.friends.FriendGroupSelectHiltModule;
import app.friends.FriendRemarkEditHiltModule;
import app.friends.UserProfileViewModelModule;
import app.friendrequest2.FriendRequestViewModelModule;
import app.chat.settings.AuxViewModelModule;
import app.chat.settings.ChannelViewModelModule;
import app.chat.settings.GroupViewModelModule;
import app.chat.settings.SettingsComponentModule;
import app.groupcapacity.GroupCapacityModule;
import app.groupinfo.GroupInfoViewModelModule;
import app.grouplist.GroupListViewModelModule;
import app.groupmanage.GroupManageViewModelModule;
import app.groupmember.ZenviViaModule;
import app.groups.GroupsUiModule;
import app.growth.GrowthModule;
import app.home.HomeViewModelModule;
import app.welfare.invite.InviteViewModelModule;
import app.welfare.invite.WelfareHiltModule;
import app.location.LocationViewModelHiltModule;
import app.location.LocationViewModelModule;
import app.applock.LockViewModelModule;
import app.login.LoginCodeViewModelModule;
import app.login.LoginModule;
import app.login.RegisterViewModelModule;
import app.login.ResetPasswordViewModelModule;
import app.lottery.LotteryHiltModule;
import app.media.LifecycleBindingModule;
import app.message.HiltViewModelHolderModule;
import app.message.MessageViewModelModule;
import app.moment.MomentGroupPickerViewModelModule;
import app.moments.viewmodel.MomentGroupViewModelModule;
import app.moment.MomentListViewModelModule;
import app.moments.viewmodel.NearbyUsersViewModelModule;
import app.moments.viewmodel.RecommendMomentViewModelModule;
import app.moments.viewmodel.SelectMomentGroupViewModelModule;
import app.moments.viewmodel.TopicDetailViewModelModule;
import app.notice.NoticeModule;
import app.notification2.NotificationHiltModule;
import app.torratra.ExpLogHiltModule;
import app.torratra.PointsViewModelModule;
import app.membership.PcPrivilegeModule;
import app.profile.ProfileEditViewModelModule;
import app.profile.ProfileTagsHiltModule;
import app.profile.ProfileViewModelHiltModule;
import app.qrcode.QrCodeViewModelModule;
import app.report.ReportViewModelModule;
import search.portal.SearchPortalHiltModule;
import app.session.SessionViewModelModule;
import app.settings.SettingsHiltModule;
import app.splash.SplashViewModelModule;
import app.subscriber.ChannelSubscriberModule;
import app.viewmodel.ThemeViewModelHiltModule;
import app.user.UserCardViewModelModule;
import app.user.UserInfoViewModelModule;
import app.user.UserSettingsViewModelModule;
import app.viewmodel.UserViewModelHiltModule;
import app.user.ViewModelRoot;
import app.vip.MembershipOrdersViewModelModule;
import app.vip.VipMemberViewModelModule;
import app.vipgrowth.VipGrowthViewModelModule;
import app.voip.VoipRoot;
import app.wallet.WalletViewModelModule;
import app.welcome.editor.WelcomeHiltModule;

/**
 * Only a namespace for the nested declarations; it has no members of its own, so any change
 * belongs in one of the nested types.
 */
public final class HiltComponents2 {
    /**
     * A leaf: its annotation lists no modules and names no builder module, so nothing sits below
     * it. Its builder reaches ActivityComponent through ServiceComponentBuilderModule, and it
     * shares the d50.f_2 marker with FragmentComponent.
     */
    @n40.k_2
    @d50.f_2
    public static abstract class ServiceComponent implements r40.g_2, g50.b_2 {
        /**
         * Being abstract, these component classes can only be instantiated through a subclass;
         * they declare no fields, so both constructors set nothing.
         */
        public ServiceComponent() {
        }

        public ServiceComponent(int i) {
        }

        /**
         * Extends u40.g_2 and adds nothing; ServiceComponentBuilderModule exposes it under that
         * supertype, so it can be requested as u40.g_2.
         */
        @n40.k_2.a_2
        public interface ServiceComponentBuilder extends u40.g_2 {
        }
    }

    /**
     * Its only listed module is ServiceComponentBuilderModule, which makes ServiceComponent its
     * child. It is itself reached through ActivityComponentBuilderModule, which SingletonComponent
     * lists. It implements lifecycle.a_2.c_2 and x40.p_2.c_2; the sibling types a_2.a_3 and
     * p_2.b_2 appear on SingletonComponent.
     */
    @n40.k_2(
        modules = {ServiceComponentBuilderModule.class}
    )
    @d50.c_2
    public static abstract class ActivityComponent implements r40.c_2, dagger.hilt.android.internal.lifecycle.a_2.c_2, x40.p_2.c_2, g50.b_2 {
        public ActivityComponent() {
        }

        public ActivityComponent(int i) {
        }

        // Exposed as u40.c_2 by ActivityComponentBuilderModule.
        @n40.k_2.a_2
        public interface ActivityComponentBuilder extends u40.c_2 {
        }
    }

    /**
     * Another leaf with no modules and no child. It hangs under SingletonComponent through
     * FragmentComponentBuilderModule rather than under ActivityComponent, and it carries the same
     * d50.f_2 marker as ServiceComponent.
     */
    @n40.k_2
    @d50.f_2
    public static abstract class FragmentComponent implements r40.e_2, g50.b_2 {
        public FragmentComponent() {
        }

        public FragmentComponent(int i) {
        }

        /**
         * Exposed as u40.e_2 by FragmentComponentBuilderModule.
         */
        @n40.k_2.a_2
        public interface FragmentComponentBuilder extends u40.e_2 {
        }
    }

    /**
     * Collects the binding half of each feature module, for example
     * EmojiModule.EmojiBindingModule, which takes EmojiManageViewModel and returns it as ViewModel
     * and whose p40.e_2 names r40.f_2, an interface this class implements. Every outer feature
     * class listed here also appears, in the same order, in ActivityRetainedComponent's list. For
     * EmojiModule that counterpart is EmojiFeatureFlags, keyed to the same view model, so a
     * feature added to one list needs its partner in the other. The list also includes the library
     * module lifecycle.i_2 and names no child builder module.
     */
    @n40.k_2(
        modules = {FreezeInfoViewModelModule.FreezeInfoBindingModule.class, HomeViewModelModule.ViewModelBindingModule.class,
            LockViewModelModule.ViewModelBinding.class, DiscoverViewModelModule.ViewModelBindingHolder.class,
            BlacklistHiltModules.BlacklistFactoryBinding.class, CacheManagerModule.ViewModelBinding.class,
            CancelAccountModule.ViewModelBinding.class, SplashViewModelModule.FactoryBindingModule.class,
            GroupViewModelModule.GroupViewModelBindings.class, SettingsHiltModule.SettingsBindings.class,
            ChannelSubscriberModule.ChannelSubscriberBindings.class, SettingsComponentModule.SettingsComponentBindings.class,
            ChatViewModelModule.ViewModelBindings.class, ConversationViewModelModule.ViewModelBindingModule.class,
            ContactsViewModelModule.ViewModelBindingModule.class, ContactGroupManageModule.ContactGroupManageBindingModule.class,
            ContactViewModelModule.ViewModelFactoryBinding.class, SessionViewModelModule.LifecycleBindingModule.class,
            CouponPurchaseRecordModule.ViewModelBindingModule.class, WalletViewModelModule.ViewModelBindings.class,
            CouponViewModelModule.CouponViewModelBindingModule.class, EmojiModule.EmojiBindingModule.class,
            FavoritesViewModelModule.ViewModelBindingModule.class, LifecycleBindingModule.LifecycleViewModelBinding.class,
            FeedbackHiltModule.FeedbackBindingModule.class, ResetPasswordViewModelModule.ViewModelBindings.class,
            ForwardMessageModule.ForwardMessageBindings.class, AccountAppealViewModelModule.AccountAppealBindingModule.class,
            FreezeCodeVerifyViewModelModule.FreezeCodeVerifyBindingModule.class, FriendRequestViewModelModule.ViewModelBindingModule.class,
            GroupCapacityModule.GroupCapacityBindings.class, GroupInfoViewModelModule.ViewModelBindingModule.class,
            ZenviViaModule.ZenviViaBindings.class, NotificationHiltModule.ViewModelBindingModule.class,
            GroupListViewModelModule.ViewModelBinding.class, AuxViewModelModule.AuxViewModelBindings.class,
            ExpLogHiltModule.ExpLogBindsModule.class, GrowthModule.ViewModelBindings.class,
            dagger.hilt.android.internal.lifecycle.i_2.class, LocationViewModelModule.LocationViewModelBindingModule.class,
            HiltViewModelHolderModule.HiltViewModelBindingModule.class, InviteViewModelModule.ViewModelBindings.class,
            LocationViewModelHiltModule.LocationBindingModule.class, LoginModule.ViewModelBindingModule.class,
            LotteryHiltModule.ViewModelBindingModule.class, UserCardViewModelModule.BindingModule.class,
            GroupManageViewModelModule.ViewModelBindsModule.class, NotificationViewModelModule.BindingModule.class,
            ChatSettingsViewModelModule.ViewModelBindings.class, UsageTrackerViewModelModule.UsageTrackerBindingModule.class,
            RealNameVerifyHiltModule.RealNameVerifyViewModelBinding.class, ModifyPayPasswordModule.ViewModelBinding.class,
            TimerViewModelModule.TimerBindingModule.class, MomentGroupViewModelModule.MomentGroupBindingModule.class,
            NearbyUsersViewModelModule.BindingModule.class, MultiCallViewModelModule.MultiCallBindingModule.class,
            GroupsUiModule.GroupsUiBindings.class, WelcomeHiltModule.ViewModelBindingModule.class,
            MomentListViewModelModule.ViewModelBindingModule.class, PcLoginViewModelModule.PcLoginBindingModule.class,
            UserInfoViewModelModule.BindingModule.class, PcPrivilegeModule.ViewModelFactoryBinding.class,
            PointsViewModelModule.PointsViewModelBindModule.class, SelectMomentGroupViewModelModule.SelectMomentGroupBindingModule.class,
            MessageViewModelModule.ViewModelFactoryModule.class, ProfileTagsHiltModule.ProfileTagsBindsModule.class,
            ProfileViewModelHiltModule.ProfileViewModelBindsModule.class, MembershipOrdersViewModelModule.BindsModule.class,
            ModifyLoginPasswordHiltModule.ModifyLoginPasswordViewModelBinding.class, ProfileEditViewModelModule.BindsViewModelModule.class,
            RegisterViewModelModule.RegisterViewModelBindingModule.class, ReportViewModelModule.ViewModelBindingModule.class,
            LoginCodeViewModelModule.ViewModelBindings.class, ChannelViewModelModule.ChannelViewModelBindings.class,
            SearchPortalHiltModule.SearchPortalViewModelBinding.class, MomentGroupPickerViewModelModule.BindingModule.class,
            CallViewModelBindingModule.CallViewModelBinding.class, SwitchAccountModule.ViewModelBinding.class,
            NoticeModule.NoticeBindings.class, ThemeViewModelHiltModule.ThemeViewModelBindingModule.class,
            TopicDetailViewModelModule.BindingModule.class, FriendGroupSelectHiltModule.SelectViewModelBinds.class,
            FriendRemarkEditHiltModule.RemarkEditViewModelBinds.class, QrCodeViewModelModule.ViewModelBindingModule.class,
            RecommendMomentViewModelModule.RecommendMomentBindingModule.class, UserSettingsViewModelModule.BindingModule.class,
            UserProfileViewModelModule.ViewModelBindingModule.class, UserViewModelHiltModule.UserViewModelBindingModule.class,
            VipGrowthViewModelModule.VipGrowthBindingModule.class, VipMemberViewModelModule.BindsModule.class,
            CallRecordViewModelModule.ViewModelBindingModule.class, TypingStateHiltModule.TypingStateBindings.class,
            SingleCallViewModelModule.SingleCallBindingModule.class, WelfareHiltModule.ViewModelBindingModule.class}
    )
    @d50.e_2
    public static abstract class ViewModelComponent implements r40.f_2, dagger.hilt.android.internal.lifecycle.d_2.d_3, g50.b_2 {
        public ViewModelComponent() {
        }

        public ViewModelComponent(int i) {
        }

        // Exposed as u40.f_2 by ViewModelComponentBuilderModule.
        @n40.k_2.a_2
        public interface ViewModelComponentBuilder extends u40.f_2 {
        }
    }

    /**
     * Sits below ActivityRetainedComponent through SingletonComponentBuilderModule and is the
     * parent of ActivityComponent and FragmentComponent through their builder modules; z40.f_2 and
     * lifecycle.g_2 are its other modules. This component implements MainActivityInjector, while
     * ApplicationComponent implements MyAppInjector.
     */
    @n40.k_2(
        modules = {z40.f_2.class, dagger.hilt.android.internal.lifecycle.g_2.class, ActivityComponentBuilderModule.class, FragmentComponentBuilderModule.class}
    )
    @d50.b_2
    public static abstract class SingletonComponent implements MainActivityInjector, r40.a_2, dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.h_2, x40.i_2.a_2, x40.p_2.b_2, g50.b_2 {
        public SingletonComponent() {
        }

        public SingletonComponent(int i) {
        }

        // Exposed as u40.a_2 by SingletonComponentBuilderModule.
        @n40.k_2.a_2
        public interface SingletonComponentBuilder extends u40.a_2 {
        }
    }

    /**
     * Collects the counterpart of each feature module, for example EmojiModule.EmojiFeatureFlags,
     * whose p40.e_2 names r40.b_2, implemented here. Entries follow the same outer-class order as
     * ViewModelComponent's list, so the two can be compared line by line. Nested names are not
     * uniform: FreezeInfoViewModelModule.FreezeInfoBinding sits on this list, so judge an entry by
     * the list it is in, not by its name. Mixed in are x40.l_2, x40.m_2 and the builder modules
     * that make SingletonComponent and ViewModelComponent its children.
     */
    @n40.k_2(
        modules = {FreezeInfoViewModelModule.FreezeInfoBinding.class, HomeViewModelModule.ViewModelFlagModule.class,
            LockViewModelModule.FeatureFlagModule.class, DiscoverViewModelModule.ViewModelFlagModule.class,
            BlacklistHiltModules.BlacklistEnabledModule.class, CacheManagerModule.FlagBindings.class,
            CancelAccountModule.EnabledModule.class, SplashViewModelModule.FlagModule.class,
            GroupViewModelModule.GroupFlagModule.class, SettingsHiltModule.SettingsFlags.class,
            ChannelSubscriberModule.ChannelSubscriberFlags.class, SettingsComponentModule.SettingsFlagModule.class,
            ChatViewModelModule.ViewModelKeyModule.class, ConversationViewModelModule.EnabledFlagModule.class,
            ContactsViewModelModule.ViewModelDefaultsModule.class, ContactGroupManageModule.ContactGroupManageDefaultsModule.class,
            ContactViewModelModule.HiltEnabledProvider.class, SessionViewModelModule.FlagModule.class,
            CouponPurchaseRecordModule.ViewModelFlagModule.class, WalletViewModelModule.HiltFlagModule.class,
            CouponViewModelModule.CouponViewModelKeyModule.class, EmojiModule.EmojiFeatureFlags.class,
            FavoritesViewModelModule.ProvidesFlagModule.class, LifecycleBindingModule.FlagProvider.class,
            FeedbackHiltModule.FeedbackFlagModule.class, ResetPasswordViewModelModule.Defaults.class,
            ForwardMessageModule.ForwardMessageFlags.class, AccountAppealViewModelModule.AccountAppealBinding.class,
            FreezeCodeVerifyViewModelModule.FreezeCodeVerifyBinding.class, FriendRequestViewModelModule.FlagProviderModule.class,
            GroupCapacityModule.GroupCapacityFlags.class, GroupInfoViewModelModule.ViewModelFlagsModule.class,
            ZenviViaModule.ZenviViaFlags.class, NotificationHiltModule.HiltViewModelKeyModule.class,
            GroupListViewModelModule.ProvidesModule.class, AuxViewModelModule.AuxFlagModule.class,
            ExpLogHiltModule.ExpLogProvidesModule.class, GrowthModule.FlagsModule.class,
            x40.l_2.class, x40.m_2.class,
            LocationViewModelModule.LocationViewModelFlagModule.class, HiltViewModelHolderModule.HiltViewModelFlagModule.class,
            InviteViewModelModule.EnabledProvider.class, LocationViewModelHiltModule.LocationFlagModule.class,
            LoginModule.FeatureFlagModule.class, LotteryHiltModule.FlagProvidesModule.class,
            UserCardViewModelModule.KeyModule.class, GroupManageViewModelModule.ViewModelProvidesModule.class,
            NotificationViewModelModule.FlagModule.class, ChatSettingsViewModelModule.DefaultFlagModule.class,
            UsageTrackerViewModelModule.UsageTrackerKeySetModule.class, RealNameVerifyHiltModule.RealNameVerifyFlagProvider.class,
            ModifyPayPasswordModule.EnabledModule.class, TimerViewModelModule.TimerKeySetModule.class,
            MomentGroupViewModelModule.MomentGroupEnabledModule.class, NearbyUsersViewModelModule.EnabledModule.class,
            MultiCallViewModelModule.MultiCallEnableModule.class, SingletonComponentBuilderModule.class,
            ViewModelComponentBuilderModule.class, GroupsUiModule.GroupsUiFlags.class,
            WelcomeHiltModule.FeatureFlagModule.class, MomentListViewModelModule.FeatureFlagModule.class,
            PcLoginViewModelModule.PcLoginKeySetModule.class, UserInfoViewModelModule.KeyModule.class,
            PcPrivilegeModule.FeatureFlagProvider.class, PointsViewModelModule.PointsFeatureModule.class,
            SelectMomentGroupViewModelModule.SelectMomentGroupEnabledModule.class, MessageViewModelModule.ViewModelEnabledModule.class,
            ProfileTagsHiltModule.ProfileTagsFlagModule.class, ProfileViewModelHiltModule.ProfileViewModelFlagModule.class,
            MembershipOrdersViewModelModule.ProvidesModule.class, ModifyLoginPasswordHiltModule.ModifyLoginPasswordFlagProvider.class,
            ProfileEditViewModelModule.EnabledModule.class, RegisterViewModelModule.RegisterViewModelEnabledModule.class,
            ReportViewModelModule.ViewModelEnabledModule.class, LoginCodeViewModelModule.Defaults.class,
            ChannelViewModelModule.ChannelFlagModule.class, SearchPortalHiltModule.SearchPortalFlagModule.class,
            MomentGroupPickerViewModelModule.EnabledModule.class, CallViewModelBindingModule.CallEnableModule.class,
            SwitchAccountModule.EnabledModule.class, NoticeModule.NoticeFlags.class,
            ThemeViewModelHiltModule.ThemeViewModelKeyModule.class, TopicDetailViewModelModule.EnabledModule.class,
            FriendGroupSelectHiltModule.SelectEnabledModule.class, FriendRemarkEditHiltModule.RemarkEditEnabledModule.class,
            QrCodeViewModelModule.ViewModelFlagModule.class, RecommendMomentViewModelModule.RecommendMomentEnabledModule.class,
            UserSettingsViewModelModule.KeyModule.class, UserProfileViewModelModule.ViewModelKeyModule.class,
            UserViewModelHiltModule.UserViewModelKeyModule.class, VipGrowthViewModelModule.VipGrowthFlagModule.class,
            VipMemberViewModelModule.ProvidesModule.class, CallRecordViewModelModule.ViewModelFlagModule.class,
            TypingStateHiltModule.TypingStateFlagModule.class, SingleCallViewModelModule.SingleCallEnableModule.class,
            WelfareHiltModule.FlagsModule.class}
    )
    @d50.a_2
    public static abstract class ActivityRetainedComponent implements r40.b_2, x40.a_2.a_3, x40.k_2, g50.b_2 {
        public ActivityRetainedComponent() {
        }

        public ActivityRetainedComponent(int i) {
        }

        // Exposed as u40.b_2 by ActivityRetainedComponentBuilderModule.
        @n40.k_2.a_2
        public interface ActivityRetainedComponentBuilder extends u40.b_2 {
        }
    }

    /**
     * A leaf with no modules. ApplicationComponent lists its builder module directly, so it sits
     * beside ActivityRetainedComponent rather than under FragmentComponent.
     */
    @n40.k_2
    @d50.d_2
    public static abstract class ViewWithFragmentComponent implements r40.d_2, g50.b_2 {
        public ViewWithFragmentComponent() {
        }

        public ViewWithFragmentComponent(int i) {
        }

        /**
         * Exposed as u40.d_2 by ViewWithFragmentComponentBuilderModule.
         */
        @n40.k_2.a_2
        public interface ViewWithFragmentComponentBuilder extends u40.d_2 {
        }
    }

    /**
     * The root. It is the only component annotated with n40.d_2 instead of n40.k_2 and the only
     * one that no builder module names, which is why it has no builder interface. Its modules add
     * NetworkModule, z40.c_2 and s40.b_2, and bring in ActivityRetainedComponent and
     * ViewWithFragmentComponent as children. Besides the library interfaces, it implements
     * MyAppInjector, VoipRoot and ViewModelRoot from the app's own packages.
     */
    @c60.f_2
    @n40.d_2(
        modules = {z40.c_2.class, s40.b_2.class, ActivityRetainedComponentBuilderModule.class, ViewWithFragmentComponentBuilderModule.class, NetworkModule.class}
    )
    @y50.f_2
    public static abstract class ApplicationComponent implements MyAppInjector, VoipRoot, ViewModelRoot, l40.b_2, s40.a_2.b_2, x40.j_2, x40.o_2.a_2, f50.a_2, g50.b_2 {
        public ApplicationComponent() {
        }

        public ApplicationComponent(int i) {
        }
    }

    /**
     * Listed by ActivityComponent, so that is where ServiceComponent's builder becomes available.
     * Like every builder module below, it is an interface with one abstract method and names
     * exactly one component in subcomponents; listing it under a different component moves
     * ServiceComponent there.
     */
    @n40.h_2(
        subcomponents = {ServiceComponent.class}
    )
    @p50.b_2
    public interface ServiceComponentBuilderModule {
        // Takes ServiceComponent.ServiceComponentBuilder and returns u40.g_2, the interface that
        // builder extends, so a request for u40.g_2 is met by the nested builder.
        @n40.a_2
        u40.g_2 bindServiceBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }

    /**
     * Listed by SingletonComponent, which makes ActivityComponent its child.
     */
    @n40.h_2(
        subcomponents = {ActivityComponent.class}
    )
    @p50.b_2
    public interface ActivityComponentBuilderModule {
        // The return type must stay a supertype of the parameter; that holds because
        // ActivityComponentBuilder extends u40.c_2.
        @n40.a_2
        u40.c_2 bindActivityBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Also listed by SingletonComponent, so FragmentComponent and ActivityComponent are siblings,
     * not parent and child.
     */
    @n40.h_2(
        subcomponents = {FragmentComponent.class}
    )
    @p50.b_2
    public interface FragmentComponentBuilderModule {
        // Exposes FragmentComponentBuilder as u40.e_2.
        @n40.a_2
        u40.e_2 bindFragmentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent, so ViewModelComponent and its long module list hang
     * there.
     */
    @n40.h_2(
        subcomponents = {ViewModelComponent.class}
    )
    @p50.b_2
    public interface ViewModelComponentBuilderModule {
        // Exposes ViewModelComponentBuilder as u40.f_2.
        @n40.a_2
        u40.f_2 bindViewModelBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Listed by ActivityRetainedComponent, so SingletonComponent sits two levels below
     * ApplicationComponent.
     */
    @n40.h_2(
        subcomponents = {SingletonComponent.class}
    )
    @p50.b_2
    public interface SingletonComponentBuilderModule {
        // Exposes SingletonComponentBuilder as u40.a_2.
        @n40.a_2
        u40.a_2 bindSingletonBuilder(SingletonComponent.SingletonComponentBuilder builder);
    }

    /**
     * Listed only by ApplicationComponent, making ActivityRetainedComponent a direct child of the
     * root.
     */
    @n40.h_2(
        subcomponents = {ActivityRetainedComponent.class}
    )
    @p50.b_2
    public interface ActivityRetainedComponentBuilderModule {
        // Exposes ActivityRetainedComponentBuilder as u40.b_2.
        @n40.a_2
        u40.b_2 bindActivityRetainedBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Listed by ApplicationComponent, the second direct child of the root.
     */
    @n40.h_2(
        subcomponents = {ViewWithFragmentComponent.class}
    )
    @p50.b_2
    public interface ViewWithFragmentComponentBuilderModule {
        // Exposes ViewWithFragmentComponentBuilder as u40.d_2.
        @n40.a_2
        u40.d_2 bindViewWithFragmentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }
}
