/*
 * Serializable pair of double coordinates with value equality. The nested PointSerializer writes x
 * at element index 0 and y at index 1 through writeSelf. To read, it loops over decoded element
 * indices until -1 and records which fields arrived in a bit set. The four-argument constructor
 * requires both bits, so a payload missing x or y is rejected instead of defaulting to 0.0.
 * toString and the serial descriptor both use the name Point rather than Point2.
 */
package captcha;

import c4.z0_2;

import c70.o_2;

import d60.q_2;

import e70.m0_2;
import e70.x_2;

import le0.l_2;
import le0.m_2;

import nb0.c0_2;
import nb0.u0_2;

import rb0.e0_2;
import rb0.h2_2;
import rb0.l2_2;
import rb0.o2_2;
import rb0.p0_2;
import rb0.x2_2;

@c0_2
@z0_2(parameters = 1)
public final class Point2 {
    public static final int STABLE = 0;
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double component1() {
        return this.x;
    }

    public final double component2() {
        return this.y;
    }

    @l_2
    public final Point2 copy(double x, double y) {
        return new Point2(x, y);
    }

    /**
     * Mask bit 1 keeps the current x and bit 2 keeps the current y. For example, mask 2 returns a
     * point with the new x and the old y. marker is not read.
     */
    public static Point2 copy$default(Point2 point, double x, double y, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = point.x;
        }
        if ((mask & 2) != 0) {
            y = point.y;
        }
        return point.copy(x, y);
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    @Override
    @l_2
    public String toString() {
        double x = this.x;
        double y = this.y;
        return "Point(x=" + x + ", y=" + y + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 31 * Double.hashCode(x) + Double.hashCode(y), so (1, 2) and (2, 1) usually
        // hash differently.
        return (Double.hashCode(this.x) * 31) + Double.hashCode(this.y);
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 point = (Point2) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        if (Double.compare(this.x, point.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, point.y) != 0) {
            return false;
        }
        return true;
    }

    @l_2
    public static final Companion Companion = new Companion(0);

    @o_2
    public static final void writeSelf(Point2 self, qb0.e_2 output, pb0.f_2 serialDesc) {
        // These element indices must match the 0 and 1 cases in deserialize and the order the
        // descriptor declares x and y.
        output.C(serialDesc, 0, self.x);
        output.C(serialDesc, 1, self.y);
    }

    @d60.o_2(
            level = q_2.HIDDEN,
            message = "This synthesized declaration should not be used directly"
    )
    @z0_2(
            parameters = 0
    )
    public static final class PointSerializer implements p0_2<Point2> {
        public static final int STABLE = 8;
        @l_2
        public static final PointSerializer INSTANCE;
        @l_2
        private static final pb0.f_2 descriptor;

        public PointSerializer() {
        }

        @Override
        @l_2
        public final Point2 deserialize(@l_2 qb0.f_2 decoder) {
            m0_2.p(decoder, "decoder");
            pb0.f_2 descriptor = Point2.PointSerializer.descriptor;
            qb0.d_2 composite = decoder.c(descriptor);
            // Bit 1 is set when x arrives and bit 2 when y arrives. For example, input that holds
            // only y leaves seen = 2, which the constructor rejects.
            int seen = 0;
            // These 0.0 starting values never reach a returned point, because the constructor
            // requires both fields to have been read.
            double x = 0.0;
            double y = 0.0;

            boolean reading = true;
            while (reading) {
                int index = composite.H(descriptor);
                // -1 ends the loop, 0 and 1 select x and y, and any other index throws u0_2
                // carrying that index.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        x = composite.q(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        y = composite.q(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new u0_2(index);
                }
            }

            composite.b(descriptor);
            // seen is passed so the constructor can check that both fields arrived. The null fills
            // the marker parameter.
            return new Point2(seen, x, y, null);
        }

        @Override
        public final void serialize(@l_2 qb0.h_2 encoder, @l_2 Point2 value) {
            m0_2.p(encoder, "encoder");
            m0_2.p(value, "value");
            pb0.f_2 descriptor = Point2.PointSerializer.descriptor;
            qb0.e_2 output = encoder.c(descriptor);
            Point2.writeSelf(value, output, descriptor);
            output.b(descriptor);
        }

        @Override
        @l_2
        public final nb0.j_2<?>[] childSerializers() {
            // One element serializer per field, both e0_2.a, in element order x then y.
            return new nb0.j_2[]{ e0_2.a, e0_2.a };
        }

        @Override
        @l_2
        public nb0.j_2<?>[] typeParametersSerializers() {
            return o2_2.a;
        }

        @Override
        @l_2
        public final pb0.f_2 getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes it as an argument. The two s calls declare x and y in the index
            // order that deserialize and writeSelf use.
            PointSerializer serializer = new PointSerializer(0);
            INSTANCE = serializer;
            l2_2 pluginDescriptor = new l2_2("com.talbezo.zhiliao.presentation.pages.settings.captcha.Point", INSTANCE, 2);
            pluginDescriptor.s("x", false);
            pluginDescriptor.s("y", false);
            descriptor = pluginDescriptor;
        }

        public PointSerializer(int marker) {
        }
    }

    // Constructor used by the serializer; both fields are required
    public Point2(int seen0, double x, double y, x2_2 serializationConstructorMarker) {

            // 3 & seen0 must equal 3. For example, seen0 = 1 (only x) goes to h2_2.b with the
            // expected mask 3, and the throw null after it ends this path if that call returns.
            if (3 != (3 & seen0)) {
                h2_2.b(seen0, 3, Point2.PointSerializer.INSTANCE.getDescriptor());
                throw null;
            }

            this.x = x;
            this.y = y;
        }

    public static final class Companion {
        public Companion() {
        }

        @l_2
        public final nb0.j_2<Point2> serializer() {
            // Every call returns the same PointSerializer.INSTANCE.
            return Point2.PointSerializer.INSTANCE;
        }

        public Companion(x_2 marker) {
        }

        public Companion(int marker) {
        }
    }

}
