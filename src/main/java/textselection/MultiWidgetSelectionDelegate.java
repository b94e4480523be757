/*
 * Answers selection queries for one piece of laid-out text identified by selectableId. Each query
 * pulls the current layout result from layoutResultProvider; when there is none it returns a
 * fallback such as -1, 0, g_2.e, j_2.g, empty text or null. resolveEndLine finds the offset at the
 * end of the last line that starts inside the visible bound and caches it per layout result under
 * lock, and g, m and n use it to limit offsets. Q gates drawing in j and the handle lookup in n,
 * passing coordinates on only when they report i() as true.
 */
package textselection;

import androidx.compose.foundation.text.p8_2;

import d70.a_2;

import q4.g_2;
import q4.j_2;

import q5.f_2;
import q5.m4_2;

@c4.z0_2(parameters = 0)
public final class MultiWidgetSelectionDelegate implements z0_2 {
    public static final int stableBits = 8;

    /**
     * The ID that identifies this selectable.
     */
    public final long selectableId;

    /**
     * Supplies the layout coordinates of this selectable.
     */
    @le0.l_2
    public final a_2<androidx.compose.ui.layout.j0_2> layoutCoordinatesProvider;

    /**
     * Supplies the current text layout result.
     * */
    @le0.l_2
    public final a_2<m4_2> layoutResultProvider;

    // Lock used to guard updates to the fields in this class
    @le0.l_2
    public final Object lock;

    // Cached result of resolveEndLine for layoutResult.
    public int lastVisibleLine;

    // The layout result that lastVisibleLine was computed for.
    @le0.m_2
    public m4_2 layoutResult;

    public MultiWidgetSelectionDelegate(
            long selectableId,
            @le0.l_2 a_2<? extends androidx.compose.ui.layout.j0_2> layoutCoordinatesProvider,
            @le0.l_2 a_2<m4_2> layoutResultProvider) {
        this.selectableId = selectableId;
        this.layoutCoordinatesProvider = (a_2<androidx.compose.ui.layout.j0_2>)layoutCoordinatesProvider;
        this.layoutResultProvider = layoutResultProvider;
        // The monitor is the delegate itself, so resolveEndLine synchronizes on this instance.
        this.lock = this;
        // With layoutResult still null, the first call to resolveEndLine always computes.
        this.lastVisibleLine = -1;
    }

    @Override
    @le0.m_2
    public androidx.compose.ui.layout.j0_2 Q() {
        androidx.compose.ui.layout.j0_2 coordinates = this.layoutCoordinatesProvider.invoke();
        // Returns null when the provider returns null or when the coordinates report i() as false.
        return coordinates != null && coordinates.i() ? coordinates : null;
    }

    @Override
    public float a(int offset) {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return -1.0F;
        }
        int line = result.b.t(offset);
        // An offset whose t line is at or past the line count f yields -1 instead of reading a
        // line that does not exist.
        return line >= result.b.f ? -1.0F : result.b.x(line);
    }

    @Override
    public float b(int offset) {
        m4_2 result = layoutResultProvider.invoke();
        return result != null ? p8_2.b(result, offset) : 0.0F;
    }

    public final int resolveEndLine(m4_2 layoutResult) {
        int endOffset;
        synchronized(this.lock) {
            // The cache is keyed by reference, so a new but equal layout result still recomputes.
            if (this.layoutResult != layoutResult) {
                int lastLine;
                if (layoutResult.f() && !layoutResult.b.c) {
                    // The lower 32 bits of the packed size c bound the visible area
                    int candidateLine = layoutResult.b.u((int) (layoutResult.c & 0xffffffffL));
                    int maxLine = layoutResult.b.f - 1;
                    // Example: if u gives 5 and f = 4 lines, lastLine clamps to 3.
                    lastLine = candidateLine > maxLine ? maxLine : candidateLine;

                    // Step back past lines that start outside the visible area
                    int line;
                    for(line = lastLine; -1 < line; --line) {
                        if (layoutResult.b.z(line) < (int) (layoutResult.c & 0xffffffffL)) {
                            break;
                        }
                    }

                    lastLine = line >= 0 ? line : 0;
                } else {
                    // When f() is false or b.c is set, the last laid-out line is used.
                    lastLine = layoutResult.b.f - 1;
                }

                // Caches the r offset of that line rather than the line index.
                this.lastVisibleLine = layoutResult.b.r(lastLine, true);
                this.layoutResult = layoutResult;
            }

            endOffset = this.lastVisibleLine;
        }

        return endOffset;
    }

    @Override
    public float d(int offset) {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return -1.0F;
        }
        int line = result.b.t(offset);
        return line >= result.b.f ? -1.0F : result.b.w(line);
    }

    @Override
    @le0.l_2
    public j_2 f(int offset) {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return j_2.g;
        } else {
            int textLength = result.a.a.e.length();
            if (textLength < 1) {
                return j_2.g;
            } else {
                int target = textLength - 1;
                // Clamps the offset to the last character; for example, length 5 and offset 9 give
                // 4. Empty text returns j_2.g above, because the clamp range would be empty.
                offset = n70.u_2.K(offset, 0, target);
                return result.b.g(offset);
            }
        }
    }

    @Override
    public int g() {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return 0;
        } else {
            return this.resolveEndLine(result);
        }
    }

    @Override
    @le0.l_2
    public f_2 getText() {
        m4_2 result = layoutResultProvider.invoke();
        return result == null ? new f_2("", null, 2, null) : result.a.a;
    }

    @Override
    public float h(int offset) {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return -1.0F;
        }
        int line = result.b.t(offset);
        if (line >= result.b.f) {
            return -1.0F;
        }
        float lineTop = result.b.z(line);
        // Takes the midpoint between z and p of the line, so z = 10 and p = 30 give 20.
        return (result.b.p(line) - lineTop) / 2 + lineTop;
    }

    @Override
    public long i() {
        return this.selectableId;
    }

    @Override
    public void j(@le0.l_2 m2_2 drawContext) {
        androidx.compose.ui.layout.j0_2 containerCoordinates = this.Q();
        // Nothing is drawn unless both Q and the layout result are non-null.
        if (containerCoordinates != null) {
            m4_2 textLayoutResult = this.layoutResultProvider.invoke();
            if (textLayoutResult != null) {
                long originOffset = drawContext.c.Y(containerCoordinates, g_2.c);
                long localSelectionStart = g_2.v(drawContext.a, originOffset);
                long localSelectionEnd;
                // Both packed halves NaN: the end position is unspecified
                if ((0x7fffffff7fffffffL & drawContext.b) == 9205357640488583168L) {
                    localSelectionEnd = g_2.e;
                } else {
                    localSelectionEnd = g_2.v(drawContext.b, originOffset);
                }

                // Both points are combined with originOffset through g_2.v before being passed
                // along with selectableId.
                a0_2.a(drawContext, textLayoutResult, localSelectionStart, localSelectionEnd, this.selectableId);
            }
        }
    }

    @Override
    @le0.m_2
    public m4_2 k() {
        return this.layoutResultProvider.invoke();
    }

    @Override
    @le0.m_2
    public c1_2 l() {
        m4_2 result = layoutResultProvider.invoke();
        if (result == null) {
            return null;
        } else {
            int length = result.a.a.e.length();
            c1_2.a_2 start = new c1_2.a_2(result.b.f(0), 0, this.selectableId);
            // max keeps the f index at 0 for empty text, so the end anchor becomes f(0) at offset
            // 0 instead of f(-1).
            c1_2.a_2 end = new c1_2.a_2(result.b.f(Math.max(length - 1, 0)), length, this.selectableId);
            return new c1_2(start, end, false);
        }
    }

    @Override
    public long m(int offset) {
        m4_2 layout = this.layoutResultProvider.invoke();
        if (layout == null) {
            return q5.t4_2.a();
        } else {
            int lastVisibleLine = this.resolveEndLine(layout);
            // An end offset below 1 returns t4_2.a(), as a missing layout does.
            if (lastVisibleLine < 1) {
                return q5.t4_2.a();
            } else {
                int target = lastVisibleLine - 1;
                // Offsets clamp to one below the cached end; for example, end 12 and offset 40
                // give 11. The result pairs y and r of that offset's line through u4_2.b.
                offset = n70.u_2.K(offset, 0, target);
                int lineNumber = layout.b.t(offset);
                return q5.u4_2.b(layout.b.y(lineNumber), layout.b.r(lineNumber, true));
            }
        }
    }

    @Override
    public long n(@le0.l_2 c1_2 selection, boolean isStartHandle) {
        // Only the handle being asked about must belong to this selectable: the start handle
        // checks selection.a and the end handle checks selection.b.
        if ((!isStartHandle || selection.a.c != this.selectableId) && (isStartHandle || selection.b.c != this.selectableId)) {
            return g_2.e;
        } else if (this.Q() == null) {
            return g_2.e;
        } else {
            m4_2 result = layoutResultProvider.invoke();
            if (result == null) {
                return g_2.e;
            } else {
                // Here the upper clamp is the end offset itself, inclusive, whereas m stops one
                // below it.
                int offset = n70.u_2.K((isStartHandle ? selection.a : selection.b).b, 0, this.resolveEndLine(result));
                return i6_2.b(result, offset, isStartHandle, selection.c);
            }
        }
    }
}
