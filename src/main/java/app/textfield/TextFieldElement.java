/*
 * Describes a text field's configuration as a modifier element: text, style, state handle, IME and
 * line settings, placeholders, and optional callbacks. create builds a new TextFieldNode from all
 * fields, and update pushes this element's values onto an existing node. equals and hashCode
 * decide whether two elements hold the same configuration. Both secondary constructors end in the
 * fourteen-argument one: the mask variant fills in defaults, and the marker variant passes values
 * through.
 */
package app.textfield;

import androidx.compose.foundation.text.input.internal.y6_2;
import androidx.compose.foundation.text.l6_2;
import androidx.compose.ui.graphics.v2_2;

import input.ImeAction;

import stability.Keep;

import core.Unit;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import hashing.IntHashing;

import node.ModifierNodeElement;

import functions.Function1;

import java.util.List;

import annotations.NotNull;
import annotations.Nullable;

import text.TextLayoutResult;
import text.TextMarker;
import text.TextSource;
import text.TextStyle;
import geometry.TextBoundingBox;

import state.TextFieldStateHolder;

@Keep(parameters = 1)
public final class TextFieldElement extends ModifierNodeElement<TextFieldNode> {
	public static final int STABLE = 0;
	@NotNull
	public final TextSource text;
	@NotNull
	public final TextStyle style;
	@NotNull
	public final TextFieldStateHolder.Handle state;
	@Nullable
	public final Function1<TextLayoutResult, Unit> onTextLayout;
	/**
	 * An int code; the mask constructor falls back to ImeAction.DEFAULT.
	 */
	public final int imeAction;
	public final boolean singleLine;
	/**
	 * Line limits are not range-checked here; the mask defaults are Integer.MAX_VALUE for max and
	 * 1 for min.
	 */
	public final int maxLines;
	public final int minLines;
	@Nullable
	public final List<TextSource.Span<TextMarker>> placeholders;
	@Nullable
	public final Function1<List<TextBoundingBox>, Unit> onBoundingBoxes;
	@Nullable
	public final TextFieldState textFieldState;
	@Nullable
	public final v2_2 colorProvider;
	@Nullable
	public final l6_2 scrollState;
	@Nullable
	public final Function1<TextFieldNode.DrawScope, Unit> onDraw;

	/**
	 * Forwards every argument unchanged. The marker only gives this overload a signature distinct
	 * from the fourteen-argument one, which would otherwise erase to the same parameter list.
	 */
	public TextFieldElement(
		TextSource text,
		TextStyle style,
		TextFieldStateHolder.Handle state,
		Function1 onTextLayout,
		int imeAction,
		boolean singleLine,
		int maxLines,
		int minLines,
		List placeholders,
		Function1 onBoundingBoxes,
		TextFieldState textFieldState,
		v2_2 colorProvider,
		l6_2 scrollState,
		Function1 onDraw,
		DefaultConstructorMarker marker
	) {
		this(
			text,
			style,
			state,
			onTextLayout,
			imeAction,
			singleLine,
			maxLines,
			minLines,
			placeholders,
			onBoundingBoxes,
			textFieldState,
			colorProvider,
			scrollState,
			onDraw
		);
	}

	public TextFieldElement(
		TextSource text,
		TextStyle style,
		TextFieldStateHolder.Handle state,
		Function1<? super TextLayoutResult, Unit> onTextLayout,
		int imeAction,
		boolean singleLine,
		int maxLines,
		int minLines,
		List<TextSource.Span<TextMarker>> placeholders,
		Function1<? super List<TextBoundingBox>, Unit> onBoundingBoxes,
		TextFieldState textFieldState,
		v2_2 colorProvider,
		l6_2 scrollState,
		Function1<? super TextFieldNode.DrawScope, Unit> onDraw
	) {
		super(0);
		this.text = text;
		this.style = style;
		this.state = state;
		// Unchecked casts narrow the wildcard function types to the field types; generics are
		// erased, so nothing is checked at run time.
		this.onTextLayout = (Function1<TextLayoutResult, Unit>) onTextLayout;
		this.imeAction = imeAction;
		this.singleLine = singleLine;
		this.maxLines = maxLines;
		this.minLines = minLines;
		this.placeholders = placeholders;
		this.onBoundingBoxes = (Function1<List<TextBoundingBox>, Unit>) onBoundingBoxes;
		this.textFieldState = textFieldState;
		this.colorProvider = colorProvider;
		this.scrollState = scrollState;
		this.onDraw = (Function1<TextFieldNode.DrawScope, Unit>) onDraw;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public TextFieldElement(
		TextSource text,
		TextStyle style,
		TextFieldStateHolder.Handle state,
		Function1 onTextLayout,
		int imeAction,
		boolean singleLine,
		int maxLines,
		int minLines,
		List placeholders,
		Function1 onBoundingBoxes,
		TextFieldState textFieldState,
		v2_2 colorProvider,
		l6_2 scrollState,
		Function1 onDraw,
		int mask,
		DefaultConstructorMarker marker
	) {
		// Bits 1, 2 and 4 are never tested, so text, style and state always come from the
		// arguments. Example: mask 0x60 (0x20 | 0x40) makes singleLine true and maxLines
		// Integer.MAX_VALUE, while minLines stays as passed.
		this(
			text,
			style,
			state,
			(mask & 8) != 0 ? null : onTextLayout,
			(mask & 0x10) != 0 ? ImeAction.DEFAULT : imeAction,
			(mask & 0x20) != 0 ? true : singleLine,
			(mask & 0x40) != 0 ? Integer.MAX_VALUE : maxLines,
			(mask & 0x80) != 0 ? 1 : minLines,
			(mask & 0x100) != 0 ? null : placeholders,
			(mask & 0x200) != 0 ? null : onBoundingBoxes,
			(mask & 0x400) != 0 ? null : textFieldState,
			(mask & 0x800) != 0 ? null : colorProvider,
			(mask & 0x1000) != 0 ? null : scrollState,
			(mask & 0x2000) != 0 ? null : onDraw
		);
	}

	@Override
	public void inspectableProperties(@NotNull androidx.compose.ui.platform.v2_2 inspectorInfo) {
	}

	/**
	 * The first six fields are compared with Intrinsics.areEqual. onTextLayout, onDraw and later
	 * onBoundingBoxes are compared by reference, so identical but separately created lambdas make
	 * two elements unequal.
	 */
	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TextFieldElement)) {
			return false;
		}
		TextFieldElement other = (TextFieldElement) o;
		if (!Intrinsics.areEqual(colorProvider, other.colorProvider)) {
			return false;
		}
		if (!Intrinsics.areEqual(text, other.text)) {
			return false;
		}
		if (!Intrinsics.areEqual(style, other.style)) {
			return false;
		}
		if (!Intrinsics.areEqual(placeholders, other.placeholders)) {
			return false;
		}
		if (!Intrinsics.areEqual(state, other.state)) {
			return false;
		}
		if (!Intrinsics.areEqual(scrollState, other.scrollState)) {
			return false;
		}
		if (onTextLayout != other.onTextLayout) {
			return false;
		}
		if (onDraw != other.onDraw) {
			return false;
		}
		// The remaining checks run only when imeAction matches; otherwise control drops to the
		// final false.
		if (imeAction == other.imeAction) {
			if (singleLine != other.singleLine) {
				return false;
			}
			if (maxLines != other.maxLines) {
				return false;
			}
			if (minLines != other.minLines) {
				return false;
			}
			if (onBoundingBoxes != other.onBoundingBoxes) {
				return false;
			}
			if (!Intrinsics.areEqual(textFieldState, other.textFieldState)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	@NotNull
	public TextFieldNode create() {
		return new TextFieldNode(
			text,
			style,
			state,
			onTextLayout,
			imeAction,
			singleLine,
			maxLines,
			minLines,
			placeholders,
			onBoundingBoxes,
			textFieldState,
			colorProvider,
			scrollState,
			onDraw
		);
	}

	@Override
	public void update(@NotNull TextFieldNode node) {
		// Java evaluates arguments left to right, so resolveStyle, setText, setLayoutParams and
		// setCallbacks run in that order. updateNode then receives their four results; style goes
		// to both the first and third calls.
		final int minLines = this.minLines;
		final int maxLines = this.maxLines;
		final boolean singleLine = this.singleLine;
		node.updateNode(
			node.resolveStyle(colorProvider, style),
			node.setText(text),
			node.setLayoutParams(
				style,
				placeholders,
				minLines,
				maxLines,
				singleLine,
				state,
				imeAction,
				scrollState
			),
			node.setCallbacks(onTextLayout, onBoundingBoxes, textFieldState, onDraw)
		);
	}

	@Override
	public int hashCode() {
		// Chains all fourteen fields with the 31 multiplier, and each null nullable field adds 0.
		// Every field equals compares is included, so equal elements produce equal hashes.
		final int tmp = text.hashCode() * 31;
		int styleHash = y6_2.a(style, tmp, 31);
		int stateHash = (state.hashCode() + styleHash) * 31;
		Function1<TextLayoutResult, Unit> onTextLayout = this.onTextLayout;
		int layoutHash = (stateHash + (onTextLayout != null ? onTextLayout.hashCode() : 0)) * 31;
		int imeHashCode = IntHashing.combine(imeAction, layoutHash, 31);
		int lines = ((androidx.compose.animation.y2_2.a(singleLine, imeHashCode, 31) + maxLines) * 31 + minLines) * 31;
		List<TextSource.Span<TextMarker>> placeholders = this.placeholders;
		lines = (lines + (placeholders != null ? placeholders.hashCode() : 0)) * 31;
		Function1<List<TextBoundingBox>, Unit> onBoundingBoxes = this.onBoundingBoxes;
		lines = (lines + (onBoundingBoxes != null ? onBoundingBoxes.hashCode() : 0)) * 31;
		TextFieldState textFieldState = this.textFieldState;
		int hashFieldState = (lines + (textFieldState != null ? textFieldState.hashCode() : 0)) * 31;
		v2_2 colorProvider = this.colorProvider;
		hashFieldState = (hashFieldState + (colorProvider != null ? colorProvider.hashCode() : 0)) * 31;
		l6_2 scrollState = this.scrollState;
		hashFieldState = (hashFieldState + (scrollState != null ? scrollState.hashCode() : 0)) * 31;
		Function1<TextFieldNode.DrawScope, Unit> onDraw = this.onDraw;
		return hashFieldState + (onDraw != null ? onDraw.hashCode() : 0);
	}

}
