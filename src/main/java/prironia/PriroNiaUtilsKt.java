/*
 * Merges the nullability and mutability qualifiers of one j_2 with those of a collection of super
 * qualifiers and returns a new j_2. a collects candidate values from the super entries and lets f
 * and e pick one value of each kind. It then filters the nullability by its flags and sets the two
 * boolean flags of the result with the help of d. hasEnhancedNullability stands apart and asks
 * context.H whether type carries the enhanced-nullability annotation name.
 */
package prironia;

import d90.FqName;
import e70.Intrinsics;
import e70.SourceDebugExtension;
import f60.c2_2;
import f60.u0_2;
import le0.NotNull;
import m80.JvmAnnotationNames;
import v90.j2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

@SourceDebugExtension("SMAP\npriroNiaUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 priroNiaUtils.kt\norg/jetbrains/kotlin/load/java/priroNia/PriroNiaUtilsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,73:1\n1#2:74\n1#2:86\n1#2:100\n1#2:114\n1642#3,10:75\n1915#3:85\n1916#3:87\n1652#3:88\n1642#3,10:89\n1915#3:99\n1916#3:101\n1652#3:102\n1642#3,10:103\n1915#3:113\n1916#3:115\n1652#3:116\n1807#3,3:117\n*S KotlinDebug\n*F\n+ 1 priroNiaUtils.kt\norg/jetbrains/kotlin/load/java/priroNia/PriroNiaUtilsKt\n*L\n43#1:86\n45#1:100\n47#1:114\n43#1:75,10\n43#1:85\n43#1:87\n43#1:88\n45#1:89,10\n45#1:99\n45#1:101\n45#1:102\n47#1:103,10\n47#1:113\n47#1:115\n47#1:116\n58#1:117,3\n*E\n")
public final class PriroNiaUtilsKt {
    /**
     * FORCE_FLEXIBILITY as own is returned at once without consulting set; any other own goes to e
     * with NOT_NULL ranked above NULLABLE.
     */
    public static final NullabilityQualifier f(Set<? extends NullabilityQualifier> set, NullabilityQualifier nullabilityQualifier, boolean prioritized) {
        NullabilityQualifier selected;
        NullabilityQualifier forced = NullabilityQualifier.FORCE_FLEXIBILITY;
        if (nullabilityQualifier == forced) {
            return forced;
        }
        selected = e(set, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, nullabilityQualifier, prioritized);
        return selected;
    }

    /**
     * Null when the d flag is set, so a leaves such entries out of its first pass.
     */
    public static final NullabilityQualifier b(j_2 qualifiers) {
        if (qualifiers.d) {
            return null;
        }
        return qualifiers.a;
    }

    public static final boolean hasEnhancedNullability(@NotNull j2_2 context, @NotNull z90.i_2 type) {
        Intrinsics.p(context, "<this>");
        Intrinsics.p(type, "type");
        FqName ENHANCED_NULLABILITY_ANNOTATION = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.o(ENHANCED_NULLABILITY_ANNOTATION, "ENHANCED_NULLABILITY_ANNOTATION");
        return context.H(type, ENHANCED_NULLABILITY_ANNOTATION);
    }

    /**
     * True only when the d flag equals expected and the c flag is set.
     */
    public static final boolean d(j_2 qualifiers, boolean expected) {
        return qualifiers.d == expected && qualifiers.c;
    }

    /**
     * With prioritized, an explicit own wins, else first if set holds it, else second, else null;
     * the one clash is own == second while set holds first, which gives null. Example: set
     * {NOT_NULL, NULLABLE} with own NULLABLE gives null, and with own null gives NOT_NULL. Without
     * prioritized, set and own go through c2_2.E and u0_2.f6, the original set is kept if that
     * gives null, and u0_2.n5 makes the pick.
     */
    public static final <T> T e(Set<? extends T> set, T first, T second, T own, boolean prioritized) {
        if (prioritized) {
            T picked = set.contains(first) ? first : set.contains(second) ? second : null;
            if (Intrinsics.areEqual(picked, first) && Intrinsics.areEqual(own, second)) {
                return null;
            }
            return own == null ? picked : own;
        }
        if (own != null) {
            Set candidates = u0_2.f6(c2_2.E(set, own));
            if (candidates != null) {
                set = candidates;
            }
        }
        return (T) u0_2.n5((Iterable) set);
    }

    /**
     * Nullability gets two passes: first over super entries whose d flag is clear, with own's
     * value only if own's d is clear too; only if that gives null, again over every super value
     * plus own's value. Mutability is picked once, MUTABLE ranked over READ_ONLY.
     */
    @NotNull
    public static final j_2 a(@NotNull j_2 qualifiers, @NotNull Collection<j_2> superQualifiers, boolean prioritized, boolean rejectNullable, boolean ignoreNullability) {
        NullabilityQualifier nullability;
        Intrinsics.p(qualifiers, "<this>");
        Intrinsics.p(superQualifiers, "superQualifiers");
        Iterable<j_2> iterable = superQualifiers;
        ArrayList erasedNullabilities = new ArrayList();
        Iterator<j_2> it = iterable.iterator();
        while (it.hasNext()) {
            NullabilityQualifier extracted = b(it.next());
            if (extracted != null) {
                erasedNullabilities.add(extracted);
            }
        }
        NullabilityQualifier selectedErased = f(u0_2.f6(erasedNullabilities), qualifiers.d ? null : qualifiers.a, prioritized);
        NullabilityQualifier selected = selectedErased;
        if (selectedErased == null) {
            ArrayList nullabilities = new ArrayList();
            for (j_2 superQualifier : superQualifiers) {
                NullabilityQualifier superNullability = superQualifier.a;
                if (superNullability != null) {
                    nullabilities.add(superNullability);
                }
            }
            selected = f(u0_2.f6(nullabilities), qualifiers.a, prioritized);
        }
        ArrayList mutabilities = new ArrayList();
        for (j_2 superQualifier : superQualifiers) {
            MutabilityQualifier superMutability = superQualifier.b;
            if (superMutability != null) {
                mutabilities.add(superMutability);
            }
        }
        MutabilityQualifier mutability = (MutabilityQualifier) e(u0_2.f6(mutabilities), MutabilityQualifier.MUTABLE, MutabilityQualifier.READ_ONLY, qualifiers.b, prioritized);
        // A chosen NULLABLE is dropped when rejectNullable is set, and any choice is dropped when
        // ignoreNullability is set; mutability is kept either way.
        if (selected != null && !ignoreNullability && (!rejectNullable || selected != NullabilityQualifier.NULLABLE)) {
            nullability = selected;
        } else {
            nullability = null;
        }
        // true when the nullability only came from the second, unfiltered selection
        boolean fromAllQualifiers = nullability != null && selectedErased == null;
        boolean notNullMatch = false;
        // Only a NOT_NULL result can set the flag: own or any super entry must pass d with
        // fromAllQualifiers, and the scan stops at the first match.
        if (nullability == NullabilityQualifier.NOT_NULL) {
            if (d(qualifiers, fromAllQualifiers)) {
                notNullMatch = true;
            } else if (!((Collection) iterable).isEmpty()) {
                Iterator<j_2> it2 = iterable.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (d(it2.next(), fromAllQualifiers)) {
                        notNullMatch = true;
                        break;
                    }
                }
            }
        }
        return new j_2(nullability, mutability, notNullMatch, fromAllQualifiers);
    }
}
