/*
 * Stores a FullyDrawnReporterOwner as a tag on a view and finds it for that view or any
 * descendant. set tags one view. get checks the view, then each ancestor reached through
 * ViewTreeParents.parentOf, and returns the nearest owner or null.
 */
package activity;

import android.view.View;
import android.view.ViewParent;

import annotations.NotNull;
import annotations.Nullable;

import internal.Intrinsics;

import jvm.JvmName;

import viewtree.ViewTreeParents;

public final class ViewTreeFullyDrawnReporterOwnerKt {
    @JvmName(name = "get")
    @Nullable
    public static final FullyDrawnReporterOwner get(@NotNull View view) {
        Intrinsics.p(view, "<this>");
        // Walks up from the view until a view carries an owner tag.
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_fully_drawn_reporter_owner);
            // A tag of another type under this id counts as absent, so the search goes on upward.
            FullyDrawnReporterOwner fullyDrawnReporterOwner = tag instanceof FullyDrawnReporterOwner ? (FullyDrawnReporterOwner) tag : null;
            if (fullyDrawnReporterOwner != null) {
                return fullyDrawnReporterOwner;
            }
            ViewParent parent = ViewTreeParents.parentOf(current);
            // The walk ends with null once the parent is missing or is a ViewParent that is not a
            // View.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @JvmName(name = "set")
    public static final void set(@NotNull View view, @NotNull FullyDrawnReporterOwner fullyDrawnReporterOwner) {
        Intrinsics.p(view, "<this>");
        Intrinsics.p(fullyDrawnReporterOwner, "fullyDrawnReporterOwner");
        // Replaces any owner already set on this view; because get checks the starting view first,
        // this owner wins over owners on ancestors.
        view.setTag(R.id.view_tree_fully_drawn_reporter_owner, fullyDrawnReporterOwner);
    }
}
