/*
 * Holds an immutable snapshot of eight values for a media list: a loading flag, a hasMore flag, an
 * offset, the SearchMediaGroup list, a selection-mode flag, a set of selected Long keys, an
 * action-loading flag and an action-loading text. Changes are made by building a new instance
 * through copy or copy$default. The no-argument constructor goes through the masked constructor
 * with every bit set, so a fresh state starts from defaults in which, among the flags, only
 * hasMore is true.
 */
package app.chat.settings;

import e70.m0_2;
import e70.x_2;

import f60.x0_2;
import f60.z0_2;

import java.util.List;
import java.util.Set;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class SearchChatMediaListUiState {
  public static final int STABILITY_FLAG = 0;
  public final boolean isLoading;
  public final boolean hasMore;
  public final int offset;

  @l_2
  public final List<SearchMediaGroup> groups;
  public final boolean selectionMode;

  /**
   * The constructor stores the given set reference as is, so equals and hashCode follow whatever
   * that set contains.
   */
  @l_2
  public final Set<Long> selectedKeys;
  public final boolean isActionLoading;

  @l_2
  public final String actionLoadingText;

  public SearchChatMediaListUiState() {
    // 255 sets all eight mask bits, so every false, zero and null passed here is replaced by its
    // default. For example, mask value 2 turns hasMore true and 128 sets actionLoadingText to the
    // empty string.
    this(false, false, 0, null, false, null, false, null, 255, null);
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  public final boolean getHasMore() {
    return this.hasMore;
  }

  public final int getOffset() {
    return this.offset;
  }

  @l_2
  public final List<SearchMediaGroup> getGroups() {
    return this.groups;
  }

  public final boolean getSelectionMode() {
    return this.selectionMode;
  }

  @l_2
  public final Set<Long> getSelectedKeys() {
    return this.selectedKeys;
  }

  public final boolean isActionLoading() {
    return this.isActionLoading;
  }

  @l_2
  public final String getActionLoadingText() {
    return this.actionLoadingText;
  }

  public SearchChatMediaListUiState(boolean isLoading, boolean hasMore, int offset, @l_2 List<SearchMediaGroup> groups, boolean selectionMode, @l_2 Set<Long> selectedKeys, boolean isActionLoading, @l_2 String actionLoadingText) {
    m0_2.p(groups, "groups");
    m0_2.p(selectedKeys, "selectedKeys");
    m0_2.p(actionLoadingText, "actionLoadingText");
    this.isLoading = isLoading;
    this.hasMore = hasMore;
    this.offset = offset;
    this.groups = groups;
    this.selectionMode = selectionMode;
    this.selectedKeys = selectedKeys;
    this.isActionLoading = isActionLoading;
    this.actionLoadingText = actionLoadingText;
  }

  // Default-argument constructor: each set bit of mask replaces the matching argument with its default.
  public SearchChatMediaListUiState(boolean isLoading, boolean hasMore, int offset, List groups, boolean selectionMode, Set selectedKeys, boolean isActionLoading, String actionLoadingText, int mask, x_2 $constructor_marker) {
    // Bits follow argument order, from 1 for isLoading to 128 for actionLoadingText. For example,
    // mask 8 replaces only groups with x0_2.d and keeps the other seven arguments; the marker is
    // never read.
    this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? true : hasMore, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? x0_2.d : groups, (mask & 16) != 0 ? false : selectionMode, (mask & 32) != 0 ? z0_2.d : selectedKeys, (mask & 64) != 0 ? false : isActionLoading, (mask & 128) != 0 ? "" : actionLoadingText);
  }

  @l_2
  public final SearchChatMediaListUiState copy(boolean isLoading, boolean hasMore, int offset, @l_2 List<SearchMediaGroup> groups, boolean selectionMode, @l_2 Set<Long> selectedKeys, boolean isActionLoading, @l_2 String actionLoadingText) {
    m0_2.p(groups, "groups");
    m0_2.p(selectedKeys, "selectedKeys");
    m0_2.p(actionLoadingText, "actionLoadingText");
    return new SearchChatMediaListUiState(isLoading, hasMore, offset, groups, selectionMode, selectedKeys, isActionLoading, actionLoadingText);
  }

  // Default-argument form of copy: each set bit of mask keeps the current value of that field.
  public static SearchChatMediaListUiState copy$default(SearchChatMediaListUiState state, boolean isLoading, boolean hasMore, int offset, List groups, boolean selectionMode, Set selectedKeys, boolean isActionLoading, String actionLoadingText, int mask, Object marker) {
    // Bit values match the masked constructor, but a set bit keeps the field from state instead of
    // a default. For example, mask 6 (2 + 4) keeps hasMore and offset and takes the other six
    // values from the arguments.
    return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.hasMore : hasMore, (mask & 4) != 0 ? state.offset : offset, (mask & 8) != 0 ? state.groups : groups, (mask & 16) != 0 ? state.selectionMode : selectionMode, (mask & 32) != 0 ? state.selectedKeys : selectedKeys, (mask & 64) != 0 ? state.isActionLoading : isActionLoading, (mask & 128) != 0 ? state.actionLoadingText : actionLoadingText);
  }

  /**
   * component1 to component8 return the fields in constructor order, which is also the order that
   * toString and hashCode use.
   */
  public final boolean component1() {
    return this.isLoading;
  }

  public final boolean component2() {
    return this.hasMore;
  }

  public final int component3() {
    return this.offset;
  }

  @l_2
  public final List<SearchMediaGroup> component4() {
    return this.groups;
  }

  public final boolean component5() {
    return this.selectionMode;
  }

  @l_2
  public final Set<Long> component6() {
    return this.selectedKeys;
  }

  public final boolean component7() {
    return this.isActionLoading;
  }

  @l_2
  public final String component8() {
    return this.actionLoadingText;
  }

  @Override
  public boolean equals(@m_2 Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SearchChatMediaListUiState)) {
      return false;
    }
    SearchChatMediaListUiState that = (SearchChatMediaListUiState) other;
    // All eight fields must match. The primitives compare with ==, while groups, selectedKeys and
    // actionLoadingText go through m0_2.g.
    return this.isLoading == that.isLoading && this.hasMore == that.hasMore && this.offset == that.offset && m0_2.g(this.groups, that.groups) && this.selectionMode == that.selectionMode && m0_2.g(this.selectedKeys, that.selectedKeys) && this.isActionLoading == that.isActionLoading && m0_2.g(this.actionLoadingText, that.actionLoadingText);
  }

  @Override
  public int hashCode() {
    // Folds the eight field hashes left to right as h = h * 31 + next, with int overflow wrapping
    // silently. Reordering the fields changes the values, but equal states still hash equally.
    return (((((((((((((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Integer.hashCode(this.offset)) * 31) + this.groups.hashCode()) * 31) + Boolean.hashCode(this.selectionMode)) * 31) + this.selectedKeys.hashCode()) * 31) + Boolean.hashCode(this.isActionLoading)) * 31) + this.actionLoadingText.hashCode();
  }

  @Override
  @l_2
  public String toString() {
    return "SearchChatMediaListUiState(isLoading=" + this.isLoading + ", hasMore=" + this.hasMore + ", offset=" + this.offset + ", groups=" + this.groups + ", selectionMode=" + this.selectionMode + ", selectedKeys=" + this.selectedKeys + ", isActionLoading=" + this.isActionLoading + ", actionLoadingText=" + this.actionLoadingText + ")";
  }
}
