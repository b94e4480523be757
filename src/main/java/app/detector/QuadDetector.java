/*
 * Locates a four-cornered symbol in a binary image and samples it into a regular grid of bits. The
 * constructor builds a Finder over the same matrix. detect takes the Finder's corner points and
 * reorders them with orderBySolidEdge and orientCorners so each corner has a fixed role. It then
 * replaces the fourth corner with estimateFourthCorner, nudges all four with centerOnModules, and
 * derives the grid size from countTransitions before passing everything to sampleGrid. Every
 * instance helper reads the shared image, while the static helpers only do point arithmetic.
 */
package app.detector;

import androidx.compose.animation.r2_2;

import barcode.NotFoundException;
import barcode.WatermarkSettings;

import common.BitMatrix;
import common.DetectionResult;
import common.Sampler;

import finder.Finder;

public final class QuadDetector {

    /**
     * Source pixels; countTransitions reads them and isInside checks points against their width
     * and height.
     */
    public final BitMatrix image;
    public final Finder finder;

    public QuadDetector(BitMatrix bitMatrix) throws NotFoundException {
        this.image = bitMatrix;
        this.finder = new Finder(bitMatrix);
    }

    /**
     * Moves a point one pixel away from the centre on each axis; a coordinate equal to the centre
     * goes up by one. For example, (10, 50) with centre (30, 30) becomes (9, 51).
     */
    public static WatermarkSettings pushOutward(WatermarkSettings point, float centerX, float centerY) {
        float x = point.x;
        float y = point.y;
        return new WatermarkSettings(x < centerX ? x - 1.0f : x + 1.0f, y < centerY ? y - 1.0f : y + 1.0f);
    }

    /**
     * Maps the output's pixel-centre rectangle, from 0.5 to dimension minus 0.5, onto the four
     * points, so dimensionX 10 puts the right edge at 9.5. The source points are passed as first,
     * fourth, third, second, so first pairs with output (0.5, 0.5), fourth with the top-right,
     * third with the bottom-right and second with the bottom-left.
     */
    public static BitMatrix sampleGrid(BitMatrix bitMatrix, WatermarkSettings first, WatermarkSettings second, WatermarkSettings third, WatermarkSettings fourth, int dimensionX, int dimensionY) throws NotFoundException {
        Sampler sampler = Sampler.INSTANCE;
        float width = dimensionX;
        float height = dimensionY;
        float right = width - 0.5f;
        float bottom = height - 0.5f;
        return sampler.sampleGrid(bitMatrix, dimensionX, dimensionY, 0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom, first.x, first.y, fourth.x, fourth.y, third.x, third.y, second.x, second.y);
    }

    /**
     * Returns the point one (divisor + 1)th of the way from 'from' toward 'to'. From (0, 0) to
     * (10, 20) with divisor 4 gives (2, 4); divisor 0 gives 'to' itself.
     */
    public static WatermarkSettings interpolate(WatermarkSettings from, WatermarkSettings to, int divisor) {
        float toX = to.x;
        float fromX = from.x;
        float stepX = (toX - fromX) / (divisor + 1);
        return new WatermarkSettings(fromX + stepX, ((to.y - from.y) / (divisor + 1)) + from.y);
    }

    // Estimates the fourth corner; of two valid candidates the one with more edge transitions wins.
    public final WatermarkSettings estimateFourthCorner(WatermarkSettings[] corners) {
        WatermarkSettings first = corners[0];
        WatermarkSettings second = corners[1];
        WatermarkSettings third = corners[2];
        WatermarkSettings fourth = corners[3];
        int firstTransitions = countTransitions(first, fourth);
        // shiftedFirst and shiftedThird are first and third moved a small step toward second, so
        // the counts toward fourth are taken slightly off the border lines.
        WatermarkSettings shiftedFirst = interpolate(first, second, (countTransitions(second, fourth) + 1) * 4);
        WatermarkSettings shiftedThird = interpolate(third, second, (firstTransitions + 1) * 4);
        int firstCount = countTransitions(shiftedFirst, fourth);
        int thirdCount = countTransitions(shiftedThird, fourth);
        // Each candidate offsets fourth by the vector from second to an adjacent corner, divided
        // by that edge's count plus one. With firstCount 9 and third.x - second.x equal to 50,
        // candidate1.x is fourth.x + 5. The y coordinate comes from r2_2.a with the matching
        // operands.
        WatermarkSettings candidate1 = new WatermarkSettings((third.x - second.x) / (firstCount + 1) + fourth.x, r2_2.a(third.y, second.y, firstCount + 1, fourth.y));
        WatermarkSettings candidate2 = new WatermarkSettings((first.x - second.x) / (thirdCount + 1) + fourth.x, r2_2.a(first.y, second.y, thirdCount + 1, fourth.y));
        // When both candidates are inside, candidate1 wins only with strictly more transitions, so
        // a tie picks candidate2. If only one is inside it is returned; if neither is, the result
        // is null, which detect turns into NotFoundException.
        return isInside(candidate1) ? (isInside(candidate2) && (countTransitions(shiftedFirst, candidate1) + countTransitions(shiftedThird, candidate1) <= countTransitions(shiftedFirst, candidate2) + countTransitions(shiftedThird, candidate2))) ? candidate2 : candidate1 : isInside(candidate2) ? candidate2 : null;
    }

    public DetectionResult detect() throws NotFoundException {
        // The reorder and the in-place rotation by orientCorners fix which Finder point plays each
        // role before the fourth is replaced.
        WatermarkSettings[] corners = orderBySolidEdge(this.finder.getCorners());
        orientCorners(corners);
        // The fourth point from the Finder is discarded and recomputed from the other three.
        corners[3] = estimateFourthCorner(corners);
        if (corners[3] == null) {
            throw NotFoundException.getInstance();
        }
        // The counts and the sampling below use the nudged corners, not the raw ones.
        WatermarkSettings[] centered = centerOnModules(corners);
        WatermarkSettings first = centered[0];
        WatermarkSettings second = centered[1];
        WatermarkSettings third = centered[2];
        WatermarkSettings fourth = centered[3];
        int firstTransitions = countTransitions(first, fourth);
        // Grid size is the transition count plus one, forced even: 11 transitions give 12, while
        // 12 give 13, which becomes 14.
        int dimensionX = firstTransitions + 1;
        int thirdTransitions = countTransitions(third, fourth);
        int dimensionY = thirdTransitions + 1;
        if ((dimensionX & 1) == 1) {
            dimensionX = firstTransitions + 2;
        }
        if ((dimensionY & 1) == 1) {
            dimensionY = thirdTransitions + 2;
        }
        // nearly square grids get equal dimensions
        if (dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
            // The test accepts ratios below 1.5 either way. For 12 and 16, 48 < 96 and 64 < 72
            // both hold, so both sizes become 16; for 12 and 18, 72 < 72 fails and the sizes stay
            // apart.
            dimensionX = Math.max(dimensionX, dimensionY);
            dimensionY = dimensionX;
        }
        // The returned corners are the centered ones, matching what was sampled.
        BitMatrix bits = sampleGrid(this.image, first, second, third, fourth, dimensionX, dimensionY);
        return new DetectionResult(bits, new WatermarkSettings[]{first, second, third, fourth});
    }

    // Reorders the corners by comparing the transition counts along the edges.
    public final WatermarkSettings[] orderBySolidEdge(WatermarkSettings[] corners) {
        // Corners 3 and 2 are read into C and D, so A, B, C, D walks the array in the order 0, 1,
        // 3, 2.
        WatermarkSettings pointA = corners[0];
        WatermarkSettings pointB = corners[1];
        WatermarkSettings pointC = corners[3];
        WatermarkSettings pointD = corners[2];
        int transitionsAB = countTransitions(pointA, pointB);
        int transitionsBC = countTransitions(pointB, pointC);
        int transitionsCD = countTransitions(pointC, pointD);
        int transitionsDA = countTransitions(pointD, pointA);
        // Each comparison carries the smaller count forward and may rotate the start. With AB 5,
        // BC 3, CD 8 and DA 2: AB > BC picks A, B, C, D and carries 3; 3 is not above 8, so 3
        // replaces CD; 3 > 2 finally gives C, D, A, B.
        WatermarkSettings[] ordered = {pointD, pointA, pointB, pointC};
        if (transitionsAB > transitionsBC) {
            ordered[0] = pointA;
            ordered[1] = pointB;
            ordered[2] = pointC;
            ordered[3] = pointD;
            transitionsAB = transitionsBC;
        }
        if (transitionsAB > transitionsCD) {
            ordered[0] = pointB;
            ordered[1] = pointC;
            ordered[2] = pointD;
            ordered[3] = pointA;
        } else {
            transitionsCD = transitionsAB;
        }
        if (transitionsCD > transitionsDA) {
            ordered[0] = pointC;
            ordered[1] = pointD;
            ordered[2] = pointA;
            ordered[3] = pointB;
        }
        return ordered;
    }

    /**
     * Rotates the array in place and also returns it; detect relies on the in-place change. It
     * compares points a short step inside each end of the second–third edge. If the point near
     * second has fewer transitions toward first than the point near third has toward fourth, the
     * order stays; otherwise it shifts by one so that second becomes first.
     */
    public final WatermarkSettings[] orientCorners(WatermarkSettings[] corners) {
        WatermarkSettings first = corners[0];
        WatermarkSettings second = corners[1];
        WatermarkSettings third = corners[2];
        WatermarkSettings fourth = corners[3];
        int divisor = (countTransitions(first, fourth) + 1) * 4;
        WatermarkSettings nearSecond = interpolate(second, third, divisor);
        WatermarkSettings nearThird = interpolate(third, second, divisor);
        if (countTransitions(nearSecond, first) < countTransitions(nearThird, fourth)) {
            corners[0] = first;
            corners[1] = second;
            corners[2] = third;
            corners[3] = fourth;
        } else {
            corners[0] = second;
            corners[1] = third;
            corners[2] = fourth;
            corners[3] = first;
        }
        return corners;
    }

    /**
     * Accepts x from 0 to width - 1 inclusive and y above 0 up to height - 1, so a point with y
     * exactly 0 counts as outside.
     */
    public final boolean isInside(WatermarkSettings point) {
        float y;
        float x = point.x;
        return x >= 0.0f && x <= ((float) (this.image.width - 1)) && (y = point.y) > 0.0f && y <= ((float) (this.image.height - 1));
    }

    /**
     * Returns a new array and leaves the input untouched. It estimates the module counts along two
     * edges, rounding them up to even as detect does. Every corner is pushed one pixel outward
     * from the centroid and then pulled a small fraction toward its two neighbours.
     */
    public final WatermarkSettings[] centerOnModules(WatermarkSettings[] corners) {
        WatermarkSettings first = corners[0];
        WatermarkSettings second = corners[1];
        WatermarkSettings third = corners[2];
        WatermarkSettings fourth = corners[3];
        int firstDimension = countTransitions(first, fourth) + 1;
        WatermarkSettings shiftedFirst = interpolate(first, second, (countTransitions(third, fourth) + 1) * 4);
        WatermarkSettings shiftedThird = interpolate(third, second, firstDimension * 4);
        int firstCount = countTransitions(shiftedFirst, fourth);
        int firstSize = firstCount + 1;
        int thirdCount = countTransitions(shiftedThird, fourth);
        int thirdSize = thirdCount + 1;
        // Same odd-to-even rounding as detect: 9 transitions give 10, and 10 give 11, which
        // becomes 12.
        int evenFirst = (firstSize & 1) == 1 ? firstCount + 2 : firstSize;
        int evenThird = (thirdSize & 1) == 1 ? thirdCount + 2 : thirdSize;
        WatermarkSettings[] centered = new WatermarkSettings[4];
        // Centroid of the four corners; pushOutward compares against it to pick a direction per
        // axis.
        float centerX = (first.x + second.x + third.x + fourth.x) / 4.0f;
        float centerY = (first.y + second.y + third.y + fourth.y) / 4.0f;
        WatermarkSettings movedFirst = pushOutward(first, centerX, centerY);
        WatermarkSettings movedSecond = pushOutward(second, centerX, centerY);
        WatermarkSettings movedThird = pushOutward(third, centerX, centerY);
        WatermarkSettings movedFourth = pushOutward(fourth, centerX, centerY);
        // The steps are fractions of 1/(4n+1). With evenThird 12, each corner first moves 1/49 of
        // the way toward one neighbour, then by the evenFirst fraction toward the other.
        int stepA = evenThird * 4;
        WatermarkSettings towardSecond = interpolate(movedFirst, movedSecond, stepA);
        int stepB = evenFirst * 4;
        centered[0] = interpolate(towardSecond, movedFourth, stepB);
        centered[1] = interpolate(interpolate(movedSecond, movedFirst, stepA), movedThird, stepB);
        centered[2] = interpolate(interpolate(movedThird, movedFourth, stepA), movedSecond, stepB);
        centered[3] = interpolate(interpolate(movedFourth, movedThird, stepA), movedFirst, stepB);
        return centered;
    }

    // Counts black/white transitions along the line between two points (Bresenham walk).
    public final int countTransitions(WatermarkSettings from, WatermarkSettings to) {
        int swap;
        int endX;
        int nextError;
        // Coordinates are truncated to whole pixels, and only the end y is clamped to the last
        // row.
        int x = (int) from.x;
        int y = (int) from.y;
        int x2 = (int) to.x;
        int endY = Math.min(this.image.height - 1, (int) to.y);
        // For steep lines the axes are swapped so that x advances one pixel per step and y at most
        // one; image reads swap them back.
        boolean steep = Math.abs(endY - y) > Math.abs(x2 - x);
        if (steep) {
            swap = y;
            y = x;
            x = swap;
            endX = endY;
            endY = x2;
        } else {
            endX = x2;
        }
        int deltaX = Math.abs(endX - x);
        int deltaY = Math.abs(endY - y);
        // The error starts at -deltaX/2, so y steps once the accumulated slope passes the
        // midpoint.
        int error = (-deltaX) / 2;
        int xStep = x < endX ? 1 : -1;
        int yStep = y >= endY ? -1 : 1;
        // The start pixel's colour is the reference state, so only changes are counted and a
        // single-colour line returns 0.
        boolean inBlack = this.image.get(steep ? y : x, steep ? x : y);
        int transitions = 0;
        // The loop ends on reaching endX, so the end pixel itself is never read.
        while (x != endX) {
            boolean isBlack = this.image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            int accumulated = error + deltaY;
            if (accumulated > 0) {
                // If y would have to step past endY, the walk stops early with the count so far.
                if (y == endY) {
                    return transitions;
                }
                y += yStep;
                nextError = accumulated - deltaX;
            } else {
                nextError = accumulated;
            }
            x += xStep;
            error = nextError;
        }
        return transitions;
    }
}
