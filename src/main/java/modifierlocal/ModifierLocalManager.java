/*
 * Tracks which nodes must be told that a modifier local changed. Registrations arrive in two
 * index-aligned vector pairs, one for layout nodes and one for consumer nodes. Each registration
 * asks the owner to run updateModifierLocals, at most once per pending pass. That pass scans the
 * subtree below every attached registered node with visitSubtree, gathering h5.c_2 nodes whose y
 * contains the local and that no closer provider hides. It then clears the registrations and calls
 * ic() on each gathered node.
 */
package modifierlocal;

import androidx.compose.ui.g0_2;

import c4.z0_2;

import modifierlocal.d_2;
import modifierlocal.j_2;

import h5.l0_2;
import h5.z1_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@z0_2(parameters = 0)
@SourceDebugExtension("SMAP\nModifierLocalManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ModifierLocalManager.kt\nandroidx/compose/ui/modifier/ModifierLocalManager\n+ 2 MutableVector.kt\nandroidx/compose/runtime/collection/MutableVectorKt\n+ 3 MutableVector.kt\nandroidx/compose/runtime/collection/MutableVector\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 NodeKind.kt\nandroidx/compose/ui/node/Nodes\n+ 6 DelegatableNode.kt\nandroidx/compose/ui/node/DelegatableNodeKt\n+ 7 InlineClassHelper.kt\nandroidx/compose/ui/internal/InlineClassHelperKt\n+ 8 Modifier.kt\nandroidx/compose/ui/Modifier$Node\n+ 9 DelegatingNode.kt\nandroidx/compose/ui/node/DelegatingNode\n*L\n1#1,119:1\n1107#2:120\n1085#2,2:121\n1107#2:123\n1085#2,2:124\n1107#2:126\n1085#2,2:127\n1107#2:129\n1085#2,2:130\n1107#2:165\n1085#2,2:166\n436#3,5:132\n472#3:137\n441#3,3:138\n436#3,5:141\n472#3:146\n441#3,3:147\n519#3:171\n643#3,2:236\n643#3,2:238\n643#3,2:240\n643#3,2:242\n643#3,2:244\n643#3,2:246\n1869#4,2:150\n99#5:152\n336#6,6:153\n190#6:159\n191#6:164\n192#6,3:168\n195#6,6:172\n342#6:178\n573#6:179\n586#6,12:180\n602#6,2:193\n604#6,17:198\n621#6,8:218\n343#6:226\n201#6,8:227\n344#6:235\n57#7,4:160\n247#8:192\n240#9,3:195\n243#9,3:215\n*S KotlinDebug\n*F\n+ 1 ModifierLocalManager.kt\nandroidx/compose/ui/modifier/ModifierLocalManager\n*L\n41#1:120\n41#1:121,2\n42#1:123\n42#1:124,2\n43#1:126\n43#1:127,2\n44#1:129\n44#1:130,2\n90#1:165\n90#1:166,2\n61#1:132,5\n62#1:137\n61#1:138,3\n74#1:141,5\n75#1:146\n74#1:147,3\n90#1:171\n102#1:236,2\n103#1:238,2\n108#1:240,2\n109#1:242,2\n114#1:244,2\n115#1:246,2\n82#1:150,2\n90#1:152\n90#1:153,6\n90#1:159\n90#1:164\n90#1:168,3\n90#1:172,6\n90#1:178\n90#1:179\n90#1:180,12\n90#1:193,2\n90#1:198,17\n90#1:218,8\n90#1:226\n90#1:227,8\n90#1:235\n90#1:160,4\n90#1:192\n90#1:195,3\n90#1:215,3\n*E\n")
public final class ModifierLocalManager {
    public static final int STABLE_VERSION = 8;

    // consumerLocals holds at each index the local registered with the node at the same index of
    // consumerNodes; both are appended together and cleared together, so their indices stay
    // aligned.
    @NotNull
    public final o3.d_2<ModifierLocal<?>> consumerLocals;

    @NotNull
    public final o3.d_2<h5.c_2> consumerNodes;

    @NotNull
    public final o3.d_2<ModifierLocal<?>> layoutNodeLocals;

    // Aligned by index with layoutNodeLocals in the same way.
    @NotNull
    public final o3.d_2<l0_2> layoutNodes;

    @NotNull
    public final z1_2 owner;
    // True from the first registration until updateModifierLocals starts; while it is true,
    // further registrations only append to the vectors.
    public boolean updateScheduled;

    public ModifierLocalManager(@NotNull z1_2 owner) {
        this.owner = owner;
        this.consumerNodes = new o3.d_2<>(new h5.c_2[16], 0);
        this.consumerLocals = new o3.d_2<>(new ModifierLocal[16], 0);
        this.layoutNodes = new o3.d_2<>(new l0_2[16], 0);
        this.layoutNodeLocals = new o3.d_2<>(new ModifierLocal[16], 0);
    }

    @NotNull
    public final z1_2 getOwner() {
        return this.owner;
    }

    // Records the pair and makes sure an update pass is pending; the node's subtree is scanned on
    // that pass, not here.
    public final void registerConsumer(@NotNull h5.c_2 node, @NotNull ModifierLocal<?> modifierLocal) {
        this.consumerNodes.b(node);
        this.consumerLocals.b(modifierLocal);
        scheduleUpdate();
    }

    public final void scheduleUpdate() {
        // Coalesces requests, so repeated calls before the callback runs schedule only one pass.
        if (this.updateScheduled) {
            return;
        }
        this.updateScheduled = true;
        // Runs the pending updates once the owner calls back
        final class UpdateCallback extends Lambda implements Function0 {
            public UpdateCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                runUpdate();
                return Unit.INSTANCE;
            }

            public final void runUpdate() {
                ModifierLocalManager.this.updateModifierLocals();
            }
        }
        // The owner decides when the callback runs; updateModifierLocals clears the flag, so the
        // next registration schedules again.
        this.owner.H(new UpdateCallback());
    }

    // Depth-first scan below node for one local. It collects each h5.c_2 node whose v is a d_2 and
    // whose y contains the local, and stops descending a branch at any j_2 node whose W2() map has
    // the local. node must be attached (p().t); otherwise f5.a_2.i is called.
    public final void visitSubtree(g0_2.d_2 node, ModifierLocal<?> modifierLocal, Set<h5.c_2> set) {
        if (!node.p().t) {
            f5.a_2.i("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack takes the place of recursion, and the node pushed last is visited
        // next.
        o3.d_2 stack = new o3.d_2<>(new g0_2.d_2[16], 0);
        g0_2.d_2 child = node.p().i;
        // When node.p() has no next node in i, the walk starts from what h5.k_2.c pushes for it;
        // otherwise it starts from that next node.
        if (child == null) {
            h5.k_2.c(stack, node.p(), false);
        } else {
            stack.b(child);
        }
        nodes:
        while (true) {
            int size = stack.f;
            if (size == 0) {
                return;
            }
            size--;
            g0_2.d_2 current = (g0_2.d_2) stack.e0(size);
            // Only nodes with bit 0x20 set in g are examined; the others just have h5.k_2.c push
            // their successors at the bottom of the loop.
            if ((current.g & 0x20) != 0) {
                // Walks the chain through i from current while nodes stay attached, and checks
                // each one that has bit 0x20 set in f_4.
                for (g0_2.d_2 candidate = current; candidate != null && candidate.t; candidate = candidate.i) {
                    if ((candidate.f_4 & 0x20) != 0) {
                        g0_2.d_2 delegate = candidate;
                        o3.d_2 pending = null;
                        // A candidate may delegate, so its delegates are walked one at a time,
                        // with extra matches parked in pending.
                        while (delegate != null) {
                            if (delegate instanceof j_2) {
                                j_2 modifierLocalNode = (j_2) delegate;
                                if (modifierLocalNode instanceof h5.c_2) {
                                    h5.c_2 backwardsNode = (h5.c_2) modifierLocalNode;
                                    // Adding to a Set keeps each node once, even when several
                                    // registrations reach it.
                                    if (backwardsNode.v instanceof d_2 && backwardsNode.y.contains(modifierLocal)) {
                                        set.add(backwardsNode);
                                    }
                                }
                                // A node providing this local hides it from its subtree
                                if (modifierLocalNode.W2().has(modifierLocal)) {
                                    // Skips the h5.k_2.c push at the bottom of the loop, so
                                    // nothing below current is visited for this local.
                                    continue nodes;
                                }
                            } else if ((delegate.f_4 & 0x20) != 0 && delegate instanceof h5.m_2) {
                                // Scans the delegate list starting at w for entries with bit 0x20
                                // set in f_4. A single match becomes the next delegate directly;
                                // with two or more, every match goes into pending, so matches A
                                // and B push A, then B.
                                g0_2.d_2 delegateChild = ((h5.m_2) delegate).w;
                                int count = 0;
                                for (; delegateChild != null; delegateChild = delegateChild.i) {
                                    if ((delegateChild.f_4 & 0x20) != 0) {
                                        if (++count == 1) {
                                            delegate = delegateChild;
                                        } else {
                                            if (pending == null) {
                                                pending = new o3.d_2<>(new g0_2.d_2[16], 0);
                                            }
                                            if (delegate != null) {
                                                pending.b(delegate);
                                                delegate = null;
                                            }
                                            pending.b(delegateChild);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next delegate from pending through h5.k_2.s. This is
                            // reached after a j_2 node, or when the delegator had zero matches or
                            // several.
                            delegate = h5.k_2.s(pending);
                        }
                    }
                }
            }
            h5.k_2.c(stack, current, false);
        }
    }

    // Stores the result of h5.k_2.z(node) rather than the node itself, so the later scan starts
    // from that layout node's head at N.f.
    public final void registerLayoutNode(@NotNull h5.c_2 node, @NotNull ModifierLocal<?> modifierLocal) {
        this.layoutNodes.b(h5.k_2.z(node));
        this.layoutNodeLocals.b(modifierLocal);
        scheduleUpdate();
    }

    public final void updateModifierLocals() {
        int consumerIndex = 0;
        // The flag is reset first, so registrations made from ic() below schedule a fresh pass;
        // because the vectors are cleared before ic() runs, those registrations survive for that
        // pass.
        this.updateScheduled = false;
        HashSet<h5.c_2> hashSet = new HashSet<>();
        o3.d_2<l0_2> layoutNodeVector = this.layoutNodes;
        Object[] layoutNodeArray = layoutNodeVector.d;
        int layoutNodeCount = layoutNodeVector.f;
        for (int index = 0; index < layoutNodeCount; index++) {
            l0_2 layoutNode = (l0_2) layoutNodeArray[index];
            ModifierLocal modifierLocal = (ModifierLocal) this.layoutNodeLocals.d[index];
            g0_2.d_2 head = layoutNode.N.f;
            // A detached head is skipped, since visitSubtree requires an attached node.
            if (head.t) {
                visitSubtree(head, modifierLocal, hashSet);
            }
        }
        // Both vectors of a pair are cleared together, so the next pass sees only newer
        // registrations.
        this.layoutNodes.l();
        this.layoutNodeLocals.l();
        o3.d_2<h5.c_2> consumerVector = this.consumerNodes;
        Object[] consumerArray = consumerVector.d;
        int consumerCount = consumerVector.f;
        for (; consumerIndex < consumerCount; consumerIndex++) {
            g0_2.d_2 consumer = (h5.c_2) consumerArray[consumerIndex];
            ModifierLocal modifierLocal = (ModifierLocal) this.consumerLocals.d[consumerIndex];
            if (consumer.t) {
                visitSubtree(consumer, modifierLocal, hashSet);
            }
        }
        this.consumerNodes.l();
        this.consumerLocals.l();
        // ic() runs only after every scan has finished, once for each node in the set, even when
        // several registrations found it.
        Iterator<h5.c_2> it = hashSet.iterator();
        while (it.hasNext()) {
            it.next().ic();
        }
    }

    // Has the same effect as registerConsumer.
    public final void addConsumerEntry(@NotNull h5.c_2 node, @NotNull ModifierLocal<?> modifierLocal) {
        this.consumerNodes.b(node);
        this.consumerLocals.b(modifierLocal);
        scheduleUpdate();
    }
}
