/*
 * Defines a set of immutable action values with one abstract root and seventeen nested subclasses.
 * Five subclasses each carry one value: a Conversation, a name string, a description string, or
 * one of two booleans. Each of those five builds equals, hashCode, toString, copy and component1
 * from that single field. The other twelve hold no state, expose a shared INSTANCE, and treat any
 * two instances of the same class as equal. Every subclass reaches the root through super(null),
 * which picks the marker constructor because null cannot bind to an int parameter.
 */
package app.chat.settings;

import c4.z0_2;

import cn.wildfirechat.model.Conversation;

import e70.m0_2;
import e70.x_2;

import app.addfriend.ConversationTextFormatter;

import app.camera2.ConcatFormatter;

import le0.l_2;
import le0.m_2;

/**
 * Abstract root with no fields or methods of its own, so all behaviour lives in the nested
 * subclasses.
 */
@z0_2(parameters = 1)
public abstract class ChannelAction {
  public ChannelAction() {
  }

  /**
   * Each subclass's super(null) binds to this overload, since null cannot convert to the int
   * overload. The argument is never read, and control forwards to the no-argument constructor.
   */
  public ChannelAction(x_2 $constructor_marker) {
    this();
  }

  public ChannelAction(int unused) {
  }

  @z0_2(parameters = 0)
  public static final class Init extends ChannelAction {
    public static final int STABILITY_FLAG = 8;

    /**
     * Public and final, set once in the constructor, so an Init never changes; use copy to get one
     * with a different conversation.
     */
    @l_2
    public final Conversation conversation;

    public Init(@l_2 Conversation conversation) {
      super(null);
      m0_2.p(conversation, "conversation");
      this.conversation = conversation;
    }

    // Default-argument form of copy: bit 0 of mask keeps the current conversation.
    public static Init copy$default(Init init, Conversation conversation, int mask, Object marker) {
      // Example: copy$default(a, b, 1, null) returns a new Init holding a.conversation and ignores
      // b, while mask 0 uses b. The marker argument is never read.
      if ((mask & 1) != 0) {
        conversation = init.conversation;
      }
      // Always builds a new instance through copy, even when the mask keeps the only field.
      return init.copy(conversation);
    }

    @l_2
    public final Conversation getConversation() {
      return this.conversation;
    }

    @l_2
    public final Init copy(@l_2 Conversation conversation) {
      // The constructor makes the same m0_2.p call again, so the argument passes through it twice
      // on this path.
      m0_2.p(conversation, "conversation");
      return new Init(conversation);
    }

    @l_2
    public final Conversation component1() {
      return this.conversation;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Init)) {
        return false;
      }
      Init other = (Init) obj;
      // Only conversation is compared, through m0_2.g, so two distinct Init objects with matching
      // conversations are equal.
      return m0_2.g(this.conversation, other.conversation);
    }

    @Override
    public int hashCode() {
      // The hash depends only on conversation, matching equals, which also looks only at that
      // field.
      return this.conversation.hashCode();
    }

    @Override
    @l_2
    public String toString() {
      // Builds the text through ConversationTextFormatter, unlike the two String-carrying actions
      // below, which use ConcatFormatter.
      return ConversationTextFormatter.format("Init(conversation=", this.conversation, ")");
    }
  }

  @z0_2(parameters = 1)
  public static final class UpdateChannelName extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public final String name;

    public UpdateChannelName(@l_2 String name) {
      super(null);
      m0_2.p(name, "name");
      this.name = name;
    }

    // Default-argument form of copy: bit 0 of mask keeps the current name.
    public static UpdateChannelName copy$default(UpdateChannelName updateChannelName, String name, int mask, Object marker) {
      // Example: copy$default(a, "x", 1, null) keeps a.name, while a mask without bit 0, such as
      // 2, makes the copy hold "x".
      if ((mask & 1) != 0) {
        name = updateChannelName.name;
      }
      return updateChannelName.copy(name);
    }

    @l_2
    public final String getName() {
      return this.name;
    }

    @l_2
    public final UpdateChannelName copy(@l_2 String name) {
      m0_2.p(name, "name");
      return new UpdateChannelName(name);
    }

    @l_2
    public final String component1() {
      return this.name;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof UpdateChannelName)) {
        return false;
      }
      UpdateChannelName other = (UpdateChannelName) obj;
      // Equality rests on name alone, so UpdateChannelName("a") equals any other
      // UpdateChannelName("a").
      return m0_2.g(this.name, other.name);
    }

    @Override
    public int hashCode() {
      // Uses String.hashCode of name, so equal names give equal hashes, as equals requires.
      return this.name.hashCode();
    }

    @Override
    @l_2
    public String toString() {
      return ConcatFormatter.format("UpdateChannelName(name=", this.name, ")");
    }
  }

  @z0_2(parameters = 1)
  public static final class UpdateChannelDescription extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public final String description;

    public UpdateChannelDescription(@l_2 String description) {
      // super(null) runs the ChannelAction marker constructor before the description is passed to
      // m0_2.p and stored.
      super(null);
      m0_2.p(description, "description");
      this.description = description;
    }

    // Default-argument form of copy: bit 0 of mask keeps the current description.
    public static UpdateChannelDescription copy$default(UpdateChannelDescription updateChannelDescription, String description, int mask, Object marker) {
      // Example: copy$default(d, "new", 1, null) returns a copy still holding d.description; with
      // mask 0 it holds "new".
      if ((mask & 1) != 0) {
        description = updateChannelDescription.description;
      }
      return updateChannelDescription.copy(description);
    }

    @l_2
    public final String getDescription() {
      return this.description;
    }

    @l_2
    public final UpdateChannelDescription copy(@l_2 String description) {
      m0_2.p(description, "description");
      return new UpdateChannelDescription(description);
    }

    @l_2
    public final String component1() {
      return this.description;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof UpdateChannelDescription)) {
        return false;
      }
      UpdateChannelDescription other = (UpdateChannelDescription) obj;
      // Compares only description, so an UpdateChannelName with the same text is still unequal
      // because of the instanceof test above.
      return m0_2.g(this.description, other.description);
    }

    @Override
    public int hashCode() {
      return this.description.hashCode();
    }

    @Override
    @l_2
    public String toString() {
      return ConcatFormatter.format("UpdateChannelDescription(description=", this.description, ")");
    }
  }

  @z0_2(parameters = 1)
  public static final class ToggleSilent extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * A primitive boolean, so unlike the object-carrying actions neither the constructor nor copy
     * makes an m0_2.p call.
     */
    public final boolean checked;

    public ToggleSilent(boolean checked) {
      super(null);
      this.checked = checked;
    }

    public final boolean getChecked() {
      return this.checked;
    }

    @l_2
    public final ToggleSilent copy(boolean checked) {
      // Takes the new value directly; copy$default below is the form that can keep the current
      // one.
      return new ToggleSilent(checked);
    }

    // Default-argument form of copy: bit 0 of mask keeps the current value.
    public static ToggleSilent copy$default(ToggleSilent toggleSilent, boolean checked, int mask, Object marker) {
      // Example: with t.checked true, copy$default(t, false, 1, null) returns ToggleSilent(true),
      // while mask 0 gives ToggleSilent(false).
      if ((mask & 1) != 0) {
        checked = toggleSilent.checked;
      }
      return toggleSilent.copy(checked);
    }

    public final boolean component1() {
      return this.checked;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof ToggleSilent)) {
        return false;
      }
      ToggleSilent other = (ToggleSilent) obj;
      // Plain == on the primitive; there is no null case to handle for this field.
      return this.checked == other.checked;
    }

    @Override
    public int hashCode() {
      // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible values hash
      // apart.
      return Boolean.hashCode(this.checked);
    }

    @Override
    @l_2
    public String toString() {
      // Produces exactly ToggleSilent(checked=true) or ToggleSilent(checked=false) by string
      // concatenation.
      return "ToggleSilent(checked=" + this.checked + ")";
    }
  }

  @z0_2(parameters = 1)
  public static final class ToggleTop extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    public final boolean checked;

    public ToggleTop(boolean checked) {
      super(null);
      this.checked = checked;
    }

    public final boolean getChecked() {
      return this.checked;
    }

    @l_2
    public final ToggleTop copy(boolean checked) {
      return new ToggleTop(checked);
    }

    // Default-argument form of copy: bit 0 of mask keeps the current value.
    public static ToggleTop copy$default(ToggleTop toggleTop, boolean checked, int mask, Object marker) {
      // Example: copy$default(t, true, 1, null) on a ToggleTop holding false returns
      // ToggleTop(false).
      if ((mask & 1) != 0) {
        checked = toggleTop.checked;
      }
      return toggleTop.copy(checked);
    }

    public final boolean component1() {
      return this.checked;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
      if (this == obj) {
        return true;
      }
      // A ToggleSilent with the same checked value is not equal, because this test is on ToggleTop
      // only.
      if (!(obj instanceof ToggleTop)) {
        return false;
      }
      ToggleTop other = (ToggleTop) obj;
      return this.checked == other.checked;
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.checked);
    }

    @Override
    @l_2
    public String toString() {
      return "ToggleTop(checked=" + this.checked + ")";
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickSearchMessage extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final ClickSearchMessage INSTANCE = new ClickSearchMessage();

    public ClickSearchMessage() {
      super(null);
    }

    /**
     * The int argument is ignored; this overload builds the same stateless value as the
     * no-argument one.
     */
    public ClickSearchMessage(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickSearchMessage";
    }

    @Override
    public int hashCode() {
      // A fixed constant, so every instance hashes the same, which keeps hashCode consistent with
      // equals treating all instances as equal.
      return 1935391407;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClickSearchMessage)) {
        return false;
      }
      // There is no state to compare, so reaching this point means equal; the identity check above
      // only shortcuts the INSTANCE-to-INSTANCE case.
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickEditChannel extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * Either this INSTANCE or a newly constructed ClickEditChannel can be compared, because equals
     * checks only the class.
     */
    @l_2
    public static final ClickEditChannel INSTANCE = new ClickEditChannel();

    public ClickEditChannel() {
      super(null);
    }

    public ClickEditChannel(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickEditChannel";
    }

    @Override
    public int hashCode() {
      // Constant hash shared by every ClickEditChannel; only its sameness across instances matters
      // for equals and hashCode.
      return -1932527351;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate null check.
      if (!(other instanceof ClickEditChannel)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickEditName extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final ClickEditName INSTANCE = new ClickEditName();

    public ClickEditName() {
      super(null);
    }

    public ClickEditName(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      // The output is just the class's simple name, with no parentheses, since there are no fields
      // to print.
      return "ClickEditName";
    }

    @Override
    public int hashCode() {
      return 1013050437;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      // Any non-ClickEditName argument, including another stateless action, fails here.
      if (!(other instanceof ClickEditName)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickChannelAction extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * A separate class from ConfirmChannelAction and DismissChannelActionDialog, so none of the
     * three ever equals another.
     */
    @l_2
    public static final ClickChannelAction INSTANCE = new ClickChannelAction();

    public ClickChannelAction() {
      super(null);
    }

    public ClickChannelAction(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickChannelAction";
    }

    @Override
    public int hashCode() {
      return 570003081;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClickChannelAction)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickChannelQRCode extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final ClickChannelQRCode INSTANCE = new ClickChannelQRCode();

    public ClickChannelQRCode() {
      super(null);
    }

    /**
     * The int parameter is not read; the result is indistinguishable from INSTANCE under equals
     * and hashCode.
     */
    public ClickChannelQRCode(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickChannelQRCode";
    }

    @Override
    public int hashCode() {
      return 1010915297;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClickChannelQRCode)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickSubscribers extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final ClickSubscribers INSTANCE = new ClickSubscribers();

    public ClickSubscribers() {
      super(null);
    }

    public ClickSubscribers(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickSubscribers";
    }

    @Override
    public int hashCode() {
      // The same value for every ClickSubscribers, whichever constructor built it.
      return 582292091;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClickSubscribers)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ConfirmChannelAction extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * Shared stateless value; a new ConfirmChannelAction() compares equal to it.
     */
    @l_2
    public static final ConfirmChannelAction INSTANCE = new ConfirmChannelAction();

    public ConfirmChannelAction() {
      super(null);
    }

    public ConfirmChannelAction(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ConfirmChannelAction";
    }

    @Override
    public int hashCode() {
      return 260375121;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmChannelAction)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class DismissChannelActionDialog extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final DismissChannelActionDialog INSTANCE = new DismissChannelActionDialog();

    public DismissChannelActionDialog() {
      super(null);
    }

    public DismissChannelActionDialog(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "DismissChannelActionDialog";
    }

    @Override
    public int hashCode() {
      // The constant may be negative; hash users must accept any int, so the sign carries no
      // meaning here.
      return -242112785;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DismissChannelActionDialog)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickClearMessages extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * Unrelated by equality to ConfirmClearMessages and DismissClearMessagesDialog; each of the
     * three stateless classes matches only itself.
     */
    @l_2
    public static final ClickClearMessages INSTANCE = new ClickClearMessages();

    public ClickClearMessages() {
      super(null);
    }

    public ClickClearMessages(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickClearMessages";
    }

    @Override
    public int hashCode() {
      return -1536347095;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ClickClearMessages)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class DismissClearMessagesDialog extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final DismissClearMessagesDialog INSTANCE = new DismissClearMessagesDialog();

    public DismissClearMessagesDialog() {
      super(null);
    }

    public DismissClearMessagesDialog(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "DismissClearMessagesDialog";
    }

    @Override
    public int hashCode() {
      return 98210959;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      // No field comparison follows, so every DismissClearMessagesDialog instance equals every
      // other.
      if (!(other instanceof DismissClearMessagesDialog)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ConfirmClearMessages extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    @l_2
    public static final ConfirmClearMessages INSTANCE = new ConfirmClearMessages();

    public ConfirmClearMessages() {
      super(null);
    }

    /**
     * Like every other int overload in this family, it forwards super(null) and ignores its
     * argument.
     */
    public ConfirmClearMessages(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ConfirmClearMessages";
    }

    @Override
    public int hashCode() {
      return -1845975055;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmClearMessages)) {
        return false;
      }
      return true;
    }
  }

  @z0_2(parameters = 1)
  public static final class ClickReport extends ChannelAction {
    public static final int STABILITY_FLAG = 0;

    /**
     * The last stateless action. It follows the same pattern: a shared INSTANCE, a constant hash,
     * a class-only equals and a name-only toString.
     */
    @l_2
    public static final ClickReport INSTANCE = new ClickReport();

    public ClickReport() {
      super(null);
    }

    public ClickReport(int unused) {
      super(null);
    }

    @Override
    @l_2
    public String toString() {
      return "ClickReport";
    }

    @Override
    public int hashCode() {
      return 821288388;
    }

    @Override
    public boolean equals(@m_2 Object other) {
      if (this == other) {
        return true;
      }
      // Any object that is not a ClickReport, including null, ends the comparison with false.
      if (!(other instanceof ClickReport)) {
        return false;
      }
      return true;
    }
  }
}
