/*
 * Loads the current user's chat groups for a moment group picker and publishes them through a
 * StateFlow. loadGroups first marks the state as loading, then asks ChatManager for the user's
 * group IDs. The nested callback either clears the list on failure, or resolves each ID to group
 * info, keeps live memberships, works out whether the user is owner or manager, and publishes the
 * groups sorted by name. Every write goes through a compare-and-set loop on the one shared
 * MutableStateFlow, so a write that races with another is retried instead of overwriting it.
 */
package app.moments.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.StringListCallback;
import app.util4.JsonUtils;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class SelectMomentGroupViewModel extends ViewModel {
    public static final int STABLE = 8;
    /**
     * Starts as loading with no groups, so observers see a loading state even before loadGroups is
     * called.
     */
    @NotNull
    public final MutableStateFlow<SelectMomentGroupUiState> mutableState = StateFlowKt.MutableStateFlow(new SelectMomentGroupUiState(true, CollectionsKt.emptyList()));
    @NotNull
    public final StateFlow<SelectMomentGroupUiState> state = FlowKt.asStateFlow(this.mutableState);

    @Inject
    public SelectMomentGroupViewModel() {
    }

    @NotNull
    public final StateFlow<SelectMomentGroupUiState> getState() {
        return this.state;
    }

    /**
     * May be called again to refresh. The previous groups stay in the state while loading, because
     * only the loading flag is set to true here.
     */
    public final void loadGroups() {
        MutableStateFlow<SelectMomentGroupUiState> mutableState = this.mutableState;
        SelectMomentGroupUiState value;
        // retry until the loading flag is swapped in atomically
        do {
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, value.copy(true, value.getGroups())));
        // The request answers asynchronously. The callback keeps this view model and writes its
        // state when ChatManager calls back.
        ChatManager.Instance().getMyGroups(new GroupsLoadCallback(this));
    }

    public static final class GroupsLoadCallback implements StringListCallback {
        private final SelectMomentGroupViewModel viewModel;

        public GroupsLoadCallback(SelectMomentGroupViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onFail(int errorCode) {
            MutableStateFlow<SelectMomentGroupUiState> mutableState = this.viewModel.mutableState;
            SelectMomentGroupUiState value;
            do {
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, value.copy(false, CollectionsKt.emptyList())));
        }

        @Override
        public void onSuccess(List<String> strings) {
            Intrinsics.checkNotNullParameter(strings, "strings");
            ChatManager instance = ChatManager.Instance();
            // userId is read once and shared by every group below. If it is null, the checkNotNull
            // calls in the mapping step throw when the first group that passed the filters is
            // mapped.
            String userId = instance.getUserId();
            // The sequence chain is lazy, so nothing runs until toList during sorting. Then each
            // ID passes in turn through the group lookup, the membership filter, the mapping to an
            // item, the blank-id filter and de-duplication by id, which keeps the first item seen
            // for each id.
            Sequence<MomentGroupItem> groups = SequencesKt.distinctBy(SequencesKt.filter(SequencesKt.map(SequencesKt.filter(SequencesKt.mapNotNull(CollectionsKt.asSequence(strings), new Function1<String, GroupInfo>() {
                @Override
                public final GroupInfo invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(it, false);
                    // IDs whose lookup returns null are dropped by mapNotNull.
                    return groupInfo != null ? groupInfo : null;
                }
            }), new Function1<GroupInfo, Boolean>() {
                @Override
                public final Boolean invoke(GroupInfo it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Keeps only groups with deleted equal to 0 and a non-negative memberDt. For
                    // example, deleted 1 or memberDt -1 removes the group.
                    return Boolean.valueOf(it.deleted == 0 && it.memberDt >= 0L);
                }
            }), new Function1<GroupInfo, MomentGroupItem>() {
                @Override
                public final MomentGroupItem invoke(GroupInfo g) {
                    Intrinsics.checkNotNullParameter(g, "g");
                    Intrinsics.checkNotNull(userId);
                    GroupMember groupMember = null;
                    // The member lookup is skipped for a blank userId, leaving groupMember null,
                    // so only the group's owner field can then make the user owner.
                    if (!StringsKt.isBlank(userId)) {
                        groupMember = ChatManager.Instance().getGroupMember(g.target, userId);
                    }
                    // The user is owner if the group's owner field equals userId or if the member
                    // record's type is Owner.
                    boolean isOwner = Intrinsics.areEqual(g.owner, userId) || (groupMember != null ? groupMember.type : null) == GroupMember.GroupMemberType.Owner;
                    // isManager starts true and is cleared unless the member record's type is
                    // Manager. In that case the group's manager list is scanned as a fallback.
                    boolean isManager = true;
                    if ((groupMember != null ? groupMember.type : null) != GroupMember.GroupMemberType.Manager) {
                        isManager = false;
                        Intrinsics.checkNotNull(userId);
                        if (!StringsKt.isBlank(userId)) {
                            // the user also counts as manager when listed among the group's managers
                            List<GroupMember> groupMembersByType = ChatManager.Instance().getGroupMembersByType(g.target, GroupMember.GroupMemberType.Manager);
                            // A null manager list is treated as empty.
                            if (groupMembersByType == null) {
                                groupMembersByType = CollectionsKt.emptyList();
                            }
                            Iterable<GroupMember> iterable = groupMembersByType;
                            // An empty collection skips the scan. Otherwise the first memberId
                            // equal to userId sets isManager and ends the loop.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator<GroupMember> it = iterable.iterator();
                                while (it.hasNext()) {
                                    if (Intrinsics.areEqual(it.next().memberId, userId)) {
                                        isManager = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // groupNumber stays empty unless extra parses to a map with a groupNumber
                    // entry. A null extra is parsed as the empty string, and any exception from
                    // parsing also leaves it empty.
                    String groupNumber = "";
                    try {
                        String extra = g.extra;
                        Map<String, String> parseStringMap = JsonUtils.INSTANCE.parseStringMap(extra == null ? groupNumber : extra);
                        String parsedNumber = parseStringMap != null ? parseStringMap.get("groupNumber") : null;
                        if (parsedNumber != null) {
                            groupNumber = parsedNumber.toString();
                        }
                    } catch (Exception ignored) {
                    }
                    String target = g.target;
                    // A null target becomes an empty id, and the blank-id filter below then
                    // removes the item.
                    String id = target == null ? "" : target;
                    String name = g.remark;
                    if (name == null) {
                        name = "";
                    }
                    // The name falls back from remark to name to target to empty. For example,
                    // remark "  " with name null and target "g1" gives "g1", while a non-null but
                    // blank name is kept as it is.
                    if (StringsKt.isBlank(name)) {
                        String groupName = g.name;
                        name = groupName == null ? g.target : groupName;
                        if (name == null) {
                            name = "";
                        }
                    }
                    String portrait = g.portrait;
                    // A null portrait becomes the empty string.
                    return new MomentGroupItem(id, name, portrait == null ? "" : portrait, isManager, isOwner, groupNumber);
                }
            }), new Function1<MomentGroupItem, Boolean>() {
                @Override
                public final Boolean invoke(MomentGroupItem it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Drops items whose id is blank, including those built from a null target.
                    return Boolean.valueOf(!StringsKt.isBlank(it.getId()));
                }
            }), new Function1<MomentGroupItem, String>() {
                @Override
                public final String invoke(MomentGroupItem it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Ids are the de-duplication key, so two IDs resolving to the same target keep
                    // only the first item.
                    return it.getId();
                }
            });
            final List<MomentGroupItem> sortedGroups = SequencesKt.toList(SequencesKt.sortedWith(groups, new Comparator<MomentGroupItem>() {
                @Override
                public final int compare(MomentGroupItem first, MomentGroupItem second) {
                    // compareValues orders names by String's natural, case-sensitive order, and
                    // the sort keeps equal names in their earlier order.
                    return ComparisonsKt.compareValues(first.getName(), second.getName());
                }
            }));
            MutableStateFlow<SelectMomentGroupUiState> mutableState = this.viewModel.mutableState;
            SelectMomentGroupUiState value;
            // Publishes the sorted list and ends loading. The loop retries if another write
            // changed the state between the read and the set.
            do {
                value = mutableState.getValue();
            } while (!mutableState.compareAndSet(value, value.copy(false, sortedGroups)));
        }
    }
}
