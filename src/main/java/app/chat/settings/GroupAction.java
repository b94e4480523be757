/*
 * Defines a closed family of immutable action values, each a nested subclass of one abstract base,
 * that name a group operation and carry its arguments. Subclasses that carry data hold it in
 * public final fields set once in the constructor, and each of those constructors rejects a null
 * reference argument before storing anything. The three subclasses without data are shared single
 * instances reached through INSTANCE. Every subclass compares by value in equals and hashCode and
 * prints its name and fields in toString; the data-carrying ones also offer copy, which builds a
 * new action with chosen fields replaced. Nothing here carries out an action; the values only
 * describe one for the code that receives them.
 */
package app.chat.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ModifyGroupInfoType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract root of the action family; code that receives a GroupAction tells the cases apart by
 * their concrete type, and each case decides its own equality.
 */
@StabilityInferred(parameters = 1)
public abstract class GroupAction {
   /**
    * Read-only constant with no logic here; across the file it is 8 in the subclasses that hold a
    * List or a Conversation and 0 in all the others, the singletons included.
    */
   public static final int $stable = 0;

   /**
    * A private constructor can only be reached from classes nested inside this one, so the
    * subclasses declared in this file are the only possible kinds of GroupAction and a receiver
    * can rely on that closed set.
    */
   private GroupAction() {
   }

   /**
    * Action with a yes/no flag and a list of member ids; both fields take part in equality, so the
    * same list with opposite flags gives two unequal actions.
    */
   @StabilityInferred(parameters = 0)
   public static final class AllowGroupMembers extends GroupAction {
      public static final int $stable = 8;
      /**
       * Primitive flag, so it needs no null check, unlike the list below.
       */
      public final boolean allow;
      /**
       * Stored exactly as passed, with no copy; if the caller later changes the list, this
       * action's equals and hashCode change too, which breaks lookup if the action already sits in
       * a hash-based collection.
       */
      @NotNull
      public final List<String> memberIds;

      public AllowGroupMembers(boolean allow, @NotNull List<String> memberIds) {
         super();
         // The check runs before either field is assigned and throws on null, so an instance never
         // exists with a null list and later methods can call memberIds.hashCode() without a
         // guard.
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         this.allow = allow;
         this.memberIds = memberIds;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.AllowGroupMembers copy$default(GroupAction.AllowGroupMembers original, boolean allow, List memberIds, int mask, Object marker) {
         // Example: mask 1 keeps the original flag and uses the passed list; mask 2 does the
         // reverse; mask 3 takes both from the original and returns a new object equal to it; mask
         // 0 uses both passed values.
         if ((mask & 1) != 0) {
            allow = original.allow;
         }

         if ((mask & 2) != 0) {
            memberIds = original.memberIds;
         }

         // Going through copy means the not-null check still applies to a list passed with bit 2
         // clear.
         return original.copy(allow, memberIds);
      }

      /**
       * Positional accessors in field order, flag then list, which Kotlin destructuring calls;
       * they return the same values as getAllow and getMemberIds.
       */
      public final boolean component1() {
         return this.allow;
      }

      @NotNull
      public final List<String> component2() {
         return this.memberIds;
      }

      @NotNull
      public final GroupAction.AllowGroupMembers copy(boolean allow, @NotNull List<String> memberIds) {
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         return new GroupAction.AllowGroupMembers(allow, memberIds);
      }

      public final boolean getAllow() {
         return this.allow;
      }

      /**
       * Identity is the fast path; otherwise the type must match, then the flags, and the lists
       * are compared only when the flags agree, so a differing flag returns false without walking
       * the list.
       */
      public boolean equals(@Nullable Object obj) {
         boolean sameAllow = true;
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.AllowGroupMembers)) {
            return false;
         } else {
            GroupAction.AllowGroupMembers other = (GroupAction.AllowGroupMembers)obj;
            if (this.allow != other.allow) {
               sameAllow = false;
            }

            // Intrinsics.areEqual is a null-safe equals; here both lists are known to be non-null,
            // so it reduces to List.equals, which needs the same elements in the same order.
            return sameAllow ? Intrinsics.areEqual(this.memberIds, other.memberIds) : false;
         }
      }

      @NotNull
      public final List<String> getMemberIds() {
         return this.memberIds;
      }

      /**
       * Boolean.hashCode gives 1231 for true and 1237 for false, and an empty list hashes to 1, so
       * AllowGroupMembers(true, []) hashes to 1231 * 31 + 1 = 38162.
       */
      public int hashCode() {
         int result = Boolean.hashCode(this.allow);
         return result * 31 + this.memberIds.hashCode();
      }

      @NotNull
      public String toString() {
         return "AllowGroupMembers(allow=" + this.allow + ", memberIds=" + this.memberIds + ")";
      }
   }

   /**
    * Data-free action kept as one shared object; the private constructor means INSTANCE is the
    * only DismissGroup that can exist.
    */
   @StabilityInferred(parameters = 1)
   public static final class DismissGroup extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public static final GroupAction.DismissGroup INSTANCE = new GroupAction.DismissGroup();

      private DismissGroup() {
      }

      /**
       * Any DismissGroup counts as equal to any other; since only INSTANCE exists, this agrees
       * with the identity check above it.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else {
            return obj instanceof GroupAction.DismissGroup;
         }
      }

      /**
       * A fixed value, so every DismissGroup hashes alike, which is what equals requires when all
       * instances are equal.
       */
      public int hashCode() {
         return -391178903;
      }

      @NotNull
      public String toString() {
         return "DismissGroup";
      }
   }

   /**
    * Action wrapping one Conversation object, with no other data.
    */
   @StabilityInferred(parameters = 0)
   public static final class Init extends GroupAction {
      public static final int $stable = 8;
      @NotNull
      public final Conversation conversation;

      public Init(@NotNull Conversation conversation) {
         super();
         // Throws on null before assignment, so hashCode below can call conversation.hashCode()
         // without a guard.
         Intrinsics.checkNotNullParameter(conversation, "conversation");
         this.conversation = conversation;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.Init copy$default(GroupAction.Init original, Conversation conversation, int mask, Object marker) {
         // Mask 1 reuses the original conversation; mask 0 takes the passed one, which copy then
         // checks for null.
         if ((mask & 1) != 0) {
            conversation = original.conversation;
         }

         return original.copy(conversation);
      }

      @NotNull
      public final Conversation component1() {
         return this.conversation;
      }

      @NotNull
      public final GroupAction.Init copy(@NotNull Conversation conversation) {
         Intrinsics.checkNotNullParameter(conversation, "conversation");
         return new GroupAction.Init(conversation);
      }

      /**
       * Equality is decided entirely by the wrapped conversation, through its own equals.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.Init)) {
            return false;
         } else {
            GroupAction.Init other = (GroupAction.Init)obj;
            return Intrinsics.areEqual(this.conversation, other.conversation);
         }
      }

      @NotNull
      public final Conversation getConversation() {
         return this.conversation;
      }

      /**
       * Delegates to Conversation.hashCode; whether this stays consistent with equals depends on
       * Conversation honouring that contract itself.
       */
      public int hashCode() {
         return this.conversation.hashCode();
      }

      /**
       * The text inside the parentheses is whatever Conversation.toString produces.
       */
      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Init(conversation=");
         builder.append(this.conversation);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying only a list of member ids; the list is stored by reference as given.
    */
   @StabilityInferred(parameters = 0)
   public static final class InviteMembers extends GroupAction {
      public static final int $stable = 8;
      @NotNull
      public final List<String> memberIds;

      public InviteMembers(@NotNull List<String> memberIds) {
         super();
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         this.memberIds = memberIds;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.InviteMembers copy$default(GroupAction.InviteMembers original, List memberIds, int mask, Object marker) {
         // Mask 1 copies with the original list; mask 0 uses the passed list, still subject to the
         // null check in copy.
         if ((mask & 1) != 0) {
            memberIds = original.memberIds;
         }

         return original.copy(memberIds);
      }

      @NotNull
      public final List<String> component1() {
         return this.memberIds;
      }

      @NotNull
      public final GroupAction.InviteMembers copy(@NotNull List<String> memberIds) {
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         return new GroupAction.InviteMembers(memberIds);
      }

      /**
       * Two InviteMembers are equal only when their lists hold equal ids in the same order, so
       * ["a", "b"] and ["b", "a"] differ; duplicate ids count, so ["a"] and ["a", "a"] differ as
       * well.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.InviteMembers)) {
            return false;
         } else {
            GroupAction.InviteMembers other = (GroupAction.InviteMembers)obj;
            return Intrinsics.areEqual(this.memberIds, other.memberIds);
         }
      }

      @NotNull
      public final List<String> getMemberIds() {
         return this.memberIds;
      }

      /**
       * Uses the list's own hash, which follows element order; an empty list gives 1.
       */
      public int hashCode() {
         return this.memberIds.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("InviteMembers(memberIds=");
         builder.append(this.memberIds);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action pairing a ModifyGroupInfoType with a string value; both must be non-null.
    */
   @StabilityInferred(parameters = 1)
   public static final class ModifyGroupInfo extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final ModifyGroupInfoType type;
      @NotNull
      public final String value;

      public ModifyGroupInfo(@NotNull ModifyGroupInfoType type, @NotNull String value) {
         super();
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(value, "value");
         this.type = type;
         this.value = value;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.ModifyGroupInfo copy$default(GroupAction.ModifyGroupInfo original, ModifyGroupInfoType type, String value, int mask, Object marker) {
         if ((mask & 1) != 0) {
            type = original.type;
         }

         if ((mask & 2) != 0) {
            value = original.value;
         }

         return original.copy(type, value);
      }

      @NotNull
      public final ModifyGroupInfoType component1() {
         return this.type;
      }

      @NotNull
      public final String component2() {
         return this.value;
      }

      @NotNull
      public final GroupAction.ModifyGroupInfo copy(@NotNull ModifyGroupInfoType type, @NotNull String value) {
         Intrinsics.checkNotNullParameter(type, "type");
         Intrinsics.checkNotNullParameter(value, "value");
         return new GroupAction.ModifyGroupInfo(type, value);
      }

      /**
       * Fields are checked in declaration order, type first, then value.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.ModifyGroupInfo)) {
            return false;
         } else {
            GroupAction.ModifyGroupInfo other = (GroupAction.ModifyGroupInfo)obj;
            // The type is compared by reference with !=, not through equals, while the value
            // string is compared with equals below.
            if (this.type != other.type) {
               return false;
            } else {
               return Intrinsics.areEqual(this.value, other.value);
            }
         }
      }

      @NotNull
      public final ModifyGroupInfoType getType() {
         return this.type;
      }

      @NotNull
      public final String getValue() {
         return this.value;
      }

      /**
       * Combines in field order as type hash * 31 + value hash, so swapping which field holds
       * which data would change the result.
       */
      public int hashCode() {
         return this.type.hashCode() * 31 + this.value.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ModifyGroupInfo(type=");
         builder.append(this.type);
         builder.append(", value=");
         builder.append(this.value);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a mute flag, a list of member ids and a duration in minutes; the duration is
    * stored as given, including zero or negative values.
    */
   @StabilityInferred(parameters = 0)
   public static final class MuteGroupMembers extends GroupAction {
      public static final int $stable = 8;
      public final boolean mute;
      @NotNull
      public final List<String> memberIds;
      /**
       * Primitive int, so it defaults to nothing and has to be supplied, or set to 0 through the
       * mask constructor below.
       */
      public final int muteDurationMinutes;

      public MuteGroupMembers(boolean mute, @NotNull List<String> memberIds, int muteDurationMinutes) {
         super();
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         this.mute = mute;
         this.memberIds = memberIds;
         this.muteDurationMinutes = muteDurationMinutes;
      }

      // Bit 4 in mask makes the duration default to 0.
      public MuteGroupMembers(boolean mute, List memberIds, int muteDurationMinutes, int mask, DefaultConstructorMarker marker) {
         // Only bit 4 of the mask is read here: (15, mask 4) stores 0, while (15, mask 0) or (15,
         // mask 3) stores 15, and mute and memberIds always pass through unchanged.
         this(mute, memberIds, (mask & 4) != 0 ? 0 : muteDurationMinutes);
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.MuteGroupMembers copy$default(GroupAction.MuteGroupMembers original, boolean mute, List memberIds, int muteDurationMinutes, int mask, Object marker) {
         // Example: mask 4 keeps the original duration and takes the passed mute flag and list;
         // mask 7 takes all three fields from the original.
         if ((mask & 1) != 0) {
            mute = original.mute;
         }

         if ((mask & 2) != 0) {
            memberIds = original.memberIds;
         }

         if ((mask & 4) != 0) {
            muteDurationMinutes = original.muteDurationMinutes;
         }

         // The rebuilt action goes through copy and so through the three-argument constructor,
         // which checks the list for null.
         return original.copy(mute, memberIds, muteDurationMinutes);
      }

      public final boolean component1() {
         return this.mute;
      }

      @NotNull
      public final List<String> component2() {
         return this.memberIds;
      }

      /**
       * Third positional accessor, matching field order: mute, memberIds, muteDurationMinutes.
       */
      public final int component3() {
         return this.muteDurationMinutes;
      }

      @NotNull
      public final GroupAction.MuteGroupMembers copy(boolean mute, @NotNull List<String> memberIds, int muteDurationMinutes) {
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         return new GroupAction.MuteGroupMembers(mute, memberIds, muteDurationMinutes);
      }

      /**
       * Checks run from cheapest to costliest: the flag first, then the list element by element,
       * then the duration.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.MuteGroupMembers)) {
            return false;
         } else {
            GroupAction.MuteGroupMembers other = (GroupAction.MuteGroupMembers)obj;
            if (this.mute != other.mute) {
               return false;
            } else if (!Intrinsics.areEqual(this.memberIds, other.memberIds)) {
               return false;
            } else {
               return this.muteDurationMinutes == other.muteDurationMinutes;
            }
         }
      }

      @NotNull
      public final List<String> getMemberIds() {
         return this.memberIds;
      }

      public final boolean getMute() {
         return this.mute;
      }

      public final int getMuteDurationMinutes() {
         return this.muteDurationMinutes;
      }

      /**
       * Same result as (flagHash * 31 + listHash) * 31 + duration; for mute false, an empty list
       * and 10 minutes it is (1 + 1237 * 31) * 31 + 10 = 38348 * 31 + 10 = 1188798.
       */
      public int hashCode() {
         int muteHash = Boolean.hashCode(this.mute);
         int result = (this.memberIds.hashCode() + muteHash * 31) * 31;
         return result + Integer.hashCode(this.muteDurationMinutes);
      }

      /**
       * Reading the fields into locals first does not change the output; for mute true, ["u1"] and
       * 0 it reads MuteGroupMembers(mute=true, memberIds=[u1], muteDurationMinutes=0).
       */
      @NotNull
      public String toString() {
         boolean mute = this.mute;
         List<String> memberIds = this.memberIds;
         int muteDurationMinutes = this.muteDurationMinutes;
         StringBuilder builder = new StringBuilder();
         builder.append("MuteGroupMembers(mute=");
         builder.append(mute);
         builder.append(", memberIds=");
         builder.append(memberIds);
         builder.append(", muteDurationMinutes=");
         builder.append(muteDurationMinutes);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Another data-free singleton, reached only through INSTANCE because its constructor is
    * private.
    */
   @StabilityInferred(parameters = 1)
   public static final class QuitGroup extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public static final GroupAction.QuitGroup INSTANCE = new GroupAction.QuitGroup();

      private QuitGroup() {
      }

      /**
       * Type-based equality, so it agrees with identity while INSTANCE remains the only QuitGroup.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else {
            return obj instanceof GroupAction.QuitGroup;
         }
      }

      /**
       * Fixed hash shared by every QuitGroup, consistent with its type-only equals.
       */
      public int hashCode() {
         return 573186716;
      }

      @NotNull
      public String toString() {
         return "QuitGroup";
      }
   }

   /**
    * Data-free singleton like DismissGroup and QuitGroup; code that receives it can compare by
    * type or against INSTANCE.
    */
   @StabilityInferred(parameters = 1)
   public static final class Reload extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public static final GroupAction.Reload INSTANCE = new GroupAction.Reload();

      private Reload() {
      }

      /**
       * Because equality is by type and the constructor is private, Reload.INSTANCE.equals(x) is
       * true exactly when x is a Reload.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else {
            return obj instanceof GroupAction.Reload;
         }
      }

      /**
       * Constant hash, valid because all Reload values are equal.
       */
      public int hashCode() {
         return 1933003757;
      }

      @NotNull
      public String toString() {
         return "Reload";
      }
   }

   /**
    * Action carrying a list of member ids, shaped just like InviteMembers, but never equal to one,
    * since each equals requires its own exact type.
    */
   @StabilityInferred(parameters = 0)
   public static final class RemoveMembers extends GroupAction {
      public static final int $stable = 8;
      @NotNull
      public final List<String> memberIds;

      public RemoveMembers(@NotNull List<String> memberIds) {
         super();
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         // Stored without copying; the same list passed to another action would be shared between
         // them.
         this.memberIds = memberIds;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.RemoveMembers copy$default(GroupAction.RemoveMembers original, List memberIds, int mask, Object marker) {
         // Mask 1 reuses the original list; any other value of bit 1 uses the passed list.
         if ((mask & 1) != 0) {
            memberIds = original.memberIds;
         }

         return original.copy(memberIds);
      }

      @NotNull
      public final List<String> component1() {
         return this.memberIds;
      }

      @NotNull
      public final GroupAction.RemoveMembers copy(@NotNull List<String> memberIds) {
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         return new GroupAction.RemoveMembers(memberIds);
      }

      /**
       * Equal only to another RemoveMembers whose list matches element by element and in order.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.RemoveMembers)) {
            return false;
         } else {
            GroupAction.RemoveMembers other = (GroupAction.RemoveMembers)obj;
            return Intrinsics.areEqual(this.memberIds, other.memberIds);
         }
      }

      @NotNull
      public final List<String> getMemberIds() {
         return this.memberIds;
      }

      /**
       * Follows List.hashCode, so two equal actions always hash alike, as equals requires.
       */
      public int hashCode() {
         return this.memberIds.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("RemoveMembers(memberIds=");
         builder.append(this.memberIds);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action pairing a flag with a list of member ids; its layout matches AllowGroupMembers, but
    * instances of the two classes are never equal.
    */
   @StabilityInferred(parameters = 0)
   public static final class SetGroupManager extends GroupAction {
      public static final int $stable = 8;
      public final boolean isSet;
      @NotNull
      public final List<String> memberIds;

      public SetGroupManager(boolean isSet, @NotNull List<String> memberIds) {
         super();
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         this.isSet = isSet;
         this.memberIds = memberIds;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.SetGroupManager copy$default(GroupAction.SetGroupManager original, boolean isSet, List memberIds, int mask, Object marker) {
         // Mask 1 keeps the original flag, mask 2 keeps the original list, and mask 3 keeps both.
         if ((mask & 1) != 0) {
            isSet = original.isSet;
         }

         if ((mask & 2) != 0) {
            memberIds = original.memberIds;
         }

         return original.copy(isSet, memberIds);
      }

      /**
       * Returns the flag, the same value as isSet(), for destructuring in field order.
       */
      public final boolean component1() {
         return this.isSet;
      }

      @NotNull
      public final List<String> component2() {
         return this.memberIds;
      }

      @NotNull
      public final GroupAction.SetGroupManager copy(boolean isSet, @NotNull List<String> memberIds) {
         Intrinsics.checkNotNullParameter(memberIds, "memberIds");
         return new GroupAction.SetGroupManager(isSet, memberIds);
      }

      /**
       * Like AllowGroupMembers: the flags are compared first and the lists only when the flags
       * match.
       */
      public boolean equals(@Nullable Object obj) {
         boolean sameIsSet = true;
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.SetGroupManager)) {
            return false;
         } else {
            GroupAction.SetGroupManager other = (GroupAction.SetGroupManager)obj;
            if (this.isSet != other.isSet) {
               sameIsSet = false;
            }

            return sameIsSet ? Intrinsics.areEqual(this.memberIds, other.memberIds) : false;
         }
      }

      @NotNull
      public final List<String> getMemberIds() {
         return this.memberIds;
      }

      /**
       * The accessor shares the field's name instead of a get prefix; it and component1 return the
       * same value.
       */
      public final boolean isSet() {
         return this.isSet;
      }

      /**
       * With false and an empty list: 1237 * 31 + 1 = 38347 + 1 = 38348.
       */
      public int hashCode() {
         int result = Boolean.hashCode(this.isSet);
         return result * 31 + this.memberIds.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("SetGroupManager(isSet=");
         builder.append(this.isSet);
         builder.append(", memberIds=");
         builder.append(this.memberIds);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a single title string and nothing else.
    */
   @StabilityInferred(parameters = 1)
   public static final class ShowNotImplemented extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String title;

      public ShowNotImplemented(@NotNull String title) {
         super();
         Intrinsics.checkNotNullParameter(title, "title");
         this.title = title;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.ShowNotImplemented copy$default(GroupAction.ShowNotImplemented original, String title, int mask, Object marker) {
         // Mask 1 keeps the original title; otherwise the passed title must be non-null or copy
         // throws.
         if ((mask & 1) != 0) {
            title = original.title;
         }

         return original.copy(title);
      }

      @NotNull
      public final String component1() {
         return this.title;
      }

      @NotNull
      public final GroupAction.ShowNotImplemented copy(@NotNull String title) {
         Intrinsics.checkNotNullParameter(title, "title");
         return new GroupAction.ShowNotImplemented(title);
      }

      /**
       * Titles must match exactly through String.equals, so case and whitespace differences make
       * two actions unequal.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.ShowNotImplemented)) {
            return false;
         } else {
            GroupAction.ShowNotImplemented other = (GroupAction.ShowNotImplemented)obj;
            return Intrinsics.areEqual(this.title, other.title);
         }
      }

      @NotNull
      public final String getTitle() {
         return this.title;
      }

      /**
       * Equal titles give equal hashes, matching equals.
       */
      public int hashCode() {
         return this.title.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ShowNotImplemented(title=");
         builder.append(this.title);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying one id string for the new owner; the string's content is not checked here,
    * only that it is non-null.
    */
   @StabilityInferred(parameters = 1)
   public static final class TransferGroup extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String newOwnerId;

      public TransferGroup(@NotNull String newOwnerId) {
         super();
         Intrinsics.checkNotNullParameter(newOwnerId, "newOwnerId");
         this.newOwnerId = newOwnerId;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.TransferGroup copy$default(GroupAction.TransferGroup original, String newOwnerId, int mask, Object marker) {
         // Mask 1 reuses the original id; mask 0 uses the passed id.
         if ((mask & 1) != 0) {
            newOwnerId = original.newOwnerId;
         }

         return original.copy(newOwnerId);
      }

      @NotNull
      public final String component1() {
         return this.newOwnerId;
      }

      @NotNull
      public final GroupAction.TransferGroup copy(@NotNull String newOwnerId) {
         Intrinsics.checkNotNullParameter(newOwnerId, "newOwnerId");
         return new GroupAction.TransferGroup(newOwnerId);
      }

      /**
       * Equality rests only on the id string.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.TransferGroup)) {
            return false;
         } else {
            GroupAction.TransferGroup other = (GroupAction.TransferGroup)obj;
            return Intrinsics.areEqual(this.newOwnerId, other.newOwnerId);
         }
      }

      @NotNull
      public final String getNewOwnerId() {
         return this.newOwnerId;
      }

      public int hashCode() {
         return this.newOwnerId.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("TransferGroup(newOwnerId=");
         builder.append(this.newOwnerId);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a description string; an empty string is accepted, since only null is
    * rejected.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupDescription extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String description;

      public UpdateGroupDescription(@NotNull String description) {
         super();
         Intrinsics.checkNotNullParameter(description, "description");
         this.description = description;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupDescription copy$default(GroupAction.UpdateGroupDescription original, String description, int mask, Object marker) {
         // Mask 1 copies the original description into the new action.
         if ((mask & 1) != 0) {
            description = original.description;
         }

         return original.copy(description);
      }

      @NotNull
      public final String component1() {
         return this.description;
      }

      @NotNull
      public final GroupAction.UpdateGroupDescription copy(@NotNull String description) {
         Intrinsics.checkNotNullParameter(description, "description");
         return new GroupAction.UpdateGroupDescription(description);
      }

      /**
       * Type and description must both match.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupDescription)) {
            return false;
         } else {
            GroupAction.UpdateGroupDescription other = (GroupAction.UpdateGroupDescription)obj;
            return Intrinsics.areEqual(this.description, other.description);
         }
      }

      @NotNull
      public final String getDescription() {
         return this.description;
      }

      public int hashCode() {
         return this.description.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupDescription(description=");
         builder.append(this.description);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action pairing a string key with a boolean value; only the key can be null-checked, because
    * the value is primitive.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupExtraFlag extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String key;
      public final boolean value;

      public UpdateGroupExtraFlag(@NotNull String key, boolean value) {
         super();
         Intrinsics.checkNotNullParameter(key, "key");
         this.key = key;
         this.value = value;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupExtraFlag copy$default(GroupAction.UpdateGroupExtraFlag original, String key, boolean value, int mask, Object marker) {
         // Mask 1 keeps the original key and mask 2 the original flag, so with mask 2
         // copy$default(x, "k", true, 2, null) gives key "k" and x's flag.
         if ((mask & 1) != 0) {
            key = original.key;
         }

         if ((mask & 2) != 0) {
            value = original.value;
         }

         return original.copy(key, value);
      }

      @NotNull
      public final String component1() {
         return this.key;
      }

      public final boolean component2() {
         return this.value;
      }

      @NotNull
      public final GroupAction.UpdateGroupExtraFlag copy(@NotNull String key, boolean value) {
         Intrinsics.checkNotNullParameter(key, "key");
         return new GroupAction.UpdateGroupExtraFlag(key, value);
      }

      /**
       * The key is compared first with equals; the flags are compared only when the keys match.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupExtraFlag)) {
            return false;
         } else {
            GroupAction.UpdateGroupExtraFlag other = (GroupAction.UpdateGroupExtraFlag)obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
               return false;
            } else {
               return this.value == other.value;
            }
         }
      }

      @NotNull
      public final String getKey() {
         return this.key;
      }

      public final boolean getValue() {
         return this.value;
      }

      /**
       * Key hash * 31 + flag hash: for key "a" (hash 97) and true (1231) that is 97 * 31 + 1231 =
       * 3007 + 1231 = 4238.
       */
      public int hashCode() {
         int keyHash = this.key.hashCode();
         int valueHash = Boolean.hashCode(this.value);
         return keyHash * 31 + valueHash;
      }

      @NotNull
      public String toString() {
         // The fields are read into locals before building the string; the output is the same as
         // reading them directly.
         String key = this.key;
         boolean value = this.value;
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupExtraFlag(key=");
         builder.append(key);
         builder.append(", value=");
         builder.append(value);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action pairing a string key with a string value, both required to be non-null.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupExtraValue extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String key;
      @NotNull
      public final String value;

      public UpdateGroupExtraValue(@NotNull String key, @NotNull String value) {
         super();
         Intrinsics.checkNotNullParameter(key, "key");
         Intrinsics.checkNotNullParameter(value, "value");
         this.key = key;
         this.value = value;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupExtraValue copy$default(GroupAction.UpdateGroupExtraValue original, String key, String value, int mask, Object marker) {
         // Each mask bit works on its own: bit 1 keeps the key and bit 2 keeps the value.
         if ((mask & 1) != 0) {
            key = original.key;
         }

         if ((mask & 2) != 0) {
            value = original.value;
         }

         return original.copy(key, value);
      }

      @NotNull
      public final String component1() {
         return this.key;
      }

      @NotNull
      public final String component2() {
         return this.value;
      }

      @NotNull
      public final GroupAction.UpdateGroupExtraValue copy(@NotNull String key, @NotNull String value) {
         Intrinsics.checkNotNullParameter(key, "key");
         Intrinsics.checkNotNullParameter(value, "value");
         return new GroupAction.UpdateGroupExtraValue(key, value);
      }

      /**
       * Equal only when both the keys and the values match; the key is checked first.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupExtraValue)) {
            return false;
         } else {
            GroupAction.UpdateGroupExtraValue other = (GroupAction.UpdateGroupExtraValue)obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.value, other.value);
            }
         }
      }

      @NotNull
      public final String getKey() {
         return this.key;
      }

      @NotNull
      public final String getValue() {
         return this.value;
      }

      /**
       * For key "a" (97) and value "b" (98) the hash is 97 * 31 + 98 = 3105; swapping the two
       * strings gives 98 * 31 + 97 = 3135, so order matters.
       */
      public int hashCode() {
         return this.key.hashCode() * 31 + this.value.hashCode();
      }

      @NotNull
      public String toString() {
         String key = this.key;
         String value = this.value;
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupExtraValue(key=");
         builder.append(key);
         builder.append(", value=");
         builder.append(value);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a new name string; only null is rejected, so empty or blank names get
    * through.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupName extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String name;

      public UpdateGroupName(@NotNull String name) {
         super();
         Intrinsics.checkNotNullParameter(name, "name");
         this.name = name;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupName copy$default(GroupAction.UpdateGroupName original, String name, int mask, Object marker) {
         // Mask 1 keeps the original name.
         if ((mask & 1) != 0) {
            name = original.name;
         }

         return original.copy(name);
      }

      @NotNull
      public final String component1() {
         return this.name;
      }

      @NotNull
      public final GroupAction.UpdateGroupName copy(@NotNull String name) {
         Intrinsics.checkNotNullParameter(name, "name");
         return new GroupAction.UpdateGroupName(name);
      }

      /**
       * Name strings are compared with String.equals, which is case-sensitive.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupName)) {
            return false;
         } else {
            GroupAction.UpdateGroupName other = (GroupAction.UpdateGroupName)obj;
            return Intrinsics.areEqual(this.name, other.name);
         }
      }

      @NotNull
      public final String getName() {
         return this.name;
      }

      /**
       * Uses String.hashCode directly, so "ab" hashes to 97 * 31 + 98 = 3105.
       */
      public int hashCode() {
         return this.name.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupName(name=");
         builder.append(this.name);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a path string; nothing here checks that the path points to an existing file.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupPortrait extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String localPath;

      public UpdateGroupPortrait(@NotNull String localPath) {
         super();
         Intrinsics.checkNotNullParameter(localPath, "localPath");
         this.localPath = localPath;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupPortrait copy$default(GroupAction.UpdateGroupPortrait original, String localPath, int mask, Object marker) {
         // Mask 1 copies with the original path.
         if ((mask & 1) != 0) {
            localPath = original.localPath;
         }

         return original.copy(localPath);
      }

      @NotNull
      public final String component1() {
         return this.localPath;
      }

      @NotNull
      public final GroupAction.UpdateGroupPortrait copy(@NotNull String localPath) {
         Intrinsics.checkNotNullParameter(localPath, "localPath");
         return new GroupAction.UpdateGroupPortrait(localPath);
      }

      /**
       * Two paths that point to the same file but are spelled differently count as different
       * actions, because the strings are compared character by character.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupPortrait)) {
            return false;
         } else {
            GroupAction.UpdateGroupPortrait other = (GroupAction.UpdateGroupPortrait)obj;
            return Intrinsics.areEqual(this.localPath, other.localPath);
         }
      }

      @NotNull
      public final String getLocalPath() {
         return this.localPath;
      }

      public int hashCode() {
         return this.localPath.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupPortrait(localPath=");
         builder.append(this.localPath);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying a remark string, stored as given.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupRemark extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String remark;

      public UpdateGroupRemark(@NotNull String remark) {
         super();
         Intrinsics.checkNotNullParameter(remark, "remark");
         this.remark = remark;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupRemark copy$default(GroupAction.UpdateGroupRemark original, String remark, int mask, Object marker) {
         // Mask 1 reuses the original remark.
         if ((mask & 1) != 0) {
            remark = original.remark;
         }

         return original.copy(remark);
      }

      @NotNull
      public final String component1() {
         return this.remark;
      }

      @NotNull
      public final GroupAction.UpdateGroupRemark copy(@NotNull String remark) {
         Intrinsics.checkNotNullParameter(remark, "remark");
         return new GroupAction.UpdateGroupRemark(remark);
      }

      /**
       * Equality depends only on the remark text.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupRemark)) {
            return false;
         } else {
            GroupAction.UpdateGroupRemark other = (GroupAction.UpdateGroupRemark)obj;
            return Intrinsics.areEqual(this.remark, other.remark);
         }
      }

      @NotNull
      public final String getRemark() {
         return this.remark;
      }

      public int hashCode() {
         return this.remark.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupRemark(remark=");
         builder.append(this.remark);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying one message string; it is checked for null and not otherwise validated.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateGroupTopMessage extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String message;

      public UpdateGroupTopMessage(@NotNull String message) {
         super();
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateGroupTopMessage copy$default(GroupAction.UpdateGroupTopMessage original, String message, int mask, Object marker) {
         // Mask 1 keeps the original message.
         if ((mask & 1) != 0) {
            message = original.message;
         }

         return original.copy(message);
      }

      @NotNull
      public final String component1() {
         return this.message;
      }

      @NotNull
      public final GroupAction.UpdateGroupTopMessage copy(@NotNull String message) {
         Intrinsics.checkNotNullParameter(message, "message");
         return new GroupAction.UpdateGroupTopMessage(message);
      }

      /**
       * Two instances are equal when their message strings are equal.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateGroupTopMessage)) {
            return false;
         } else {
            GroupAction.UpdateGroupTopMessage other = (GroupAction.UpdateGroupTopMessage)obj;
            return Intrinsics.areEqual(this.message, other.message);
         }
      }

      @NotNull
      public final String getMessage() {
         return this.message;
      }

      public int hashCode() {
         return this.message.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateGroupTopMessage(message=");
         builder.append(this.message);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Action carrying an alias string, required only to be non-null.
    */
   @StabilityInferred(parameters = 1)
   public static final class UpdateMyGroupAlias extends GroupAction {
      public static final int $stable = 0;
      @NotNull
      public final String alias;

      public UpdateMyGroupAlias(@NotNull String alias) {
         super();
         Intrinsics.checkNotNullParameter(alias, "alias");
         this.alias = alias;
      }

      // Bits in mask mark the arguments to take from original.
      public static GroupAction.UpdateMyGroupAlias copy$default(GroupAction.UpdateMyGroupAlias original, String alias, int mask, Object marker) {
         // Mask 1 keeps the original alias; mask 0 uses the passed one.
         if ((mask & 1) != 0) {
            alias = original.alias;
         }

         return original.copy(alias);
      }

      @NotNull
      public final String component1() {
         return this.alias;
      }

      @NotNull
      public final GroupAction.UpdateMyGroupAlias copy(@NotNull String alias) {
         Intrinsics.checkNotNullParameter(alias, "alias");
         return new GroupAction.UpdateMyGroupAlias(alias);
      }

      /**
       * Equal only to another UpdateMyGroupAlias whose alias string matches exactly.
       */
      public boolean equals(@Nullable Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof GroupAction.UpdateMyGroupAlias)) {
            return false;
         } else {
            GroupAction.UpdateMyGroupAlias other = (GroupAction.UpdateMyGroupAlias)obj;
            return Intrinsics.areEqual(this.alias, other.alias);
         }
      }

      @NotNull
      public final String getAlias() {
         return this.alias;
      }

      /**
       * Delegates to String.hashCode, consistent with the string equality above.
       */
      public int hashCode() {
         return this.alias.hashCode();
      }

      @NotNull
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("UpdateMyGroupAlias(alias=");
         builder.append(this.alias);
         builder.append(")");
         return builder.toString();
      }
   }
}
