/*
 * Immutable holder of three strings, duration, name and price, with data-class style members. The
 * component accessors and getters return the fields, copy builds a new instance, and copy$default
 * fills masked values from a source. equals, hashCode and toString all work over the three fields
 * in declaration order.
 */
package app.ui.components;

@c4.z0_2(parameters = 1)
public final class ServicePurchasePackage {
    public static final int ServicePurchasePackage$stable = 0;
    @le0.l_2
    public final String duration;
    @le0.l_2
    public final String name;
    @le0.l_2
    public final String price;

    public ServicePurchasePackage(@le0.l_2 String duration, @le0.l_2 String name, @le0.l_2 String price) {
        this.duration = duration;
        this.name = name;
        this.price = price;
    }

    // Bits of mask select which values are taken from the source instance
    public static ServicePurchasePackage copy$default(ServicePurchasePackage source, String duration, String name, String price, int mask, Object marker) {
        // With mask 2, name comes from source while duration and price come from the arguments;
        // mask 7 reproduces every value of source.
        return source.copy((mask & 1) != 0 ? source.duration : duration, (mask & 2) != 0 ? source.name : name, (mask & 4) != 0 ? source.price : price);
    }

    @le0.l_2
    public final String component1() {
        return duration;
    }

    @le0.l_2
    public final String component2() {
        return name;
    }

    @le0.l_2
    public final String component3() {
        return price;
    }

    @le0.l_2
    public final ServicePurchasePackage copy(@le0.l_2 String duration, @le0.l_2 String name, @le0.l_2 String price) {
        return new ServicePurchasePackage(duration, name, price);
    }

    @Override
    public boolean equals(@le0.m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicePurchasePackage)) {
            return false;
        }
        ServicePurchasePackage that = (ServicePurchasePackage) other;
        // Fields are compared one at a time in declaration order, returning false at the first
        // mismatch.
        if (!e70.m0_2.g(duration, that.duration)) {
            return false;
        }
        if (!e70.m0_2.g(name, that.name)) {
            return false;
        }
        if (!e70.m0_2.g(price, that.price)) {
            return false;
        }
        return true;
    }

    @le0.l_2
    public final String getDuration() {
        return duration;
    }

    @le0.l_2
    public final String getName() {
        return name;
    }

    @le0.l_2
    public final String getPrice() {
        return price;
    }

    @Override
    public int hashCode() {
        // For field hashes 1, 2 and 3 this gives (1*31 + 2)*31 + 3 = 1026; large values wrap under
        // int overflow.
        int result = this.duration.hashCode() * 31;
        int combined = (name.hashCode() + result) * 31;
        return price.hashCode() + combined;
    }

    @Override
    @le0.l_2
    public String toString() {
        String duration = this.duration;
        String name = this.name;
        String price = this.price;
        // For ("1 month", "Basic", "9.9") this yields ServicePurchasePackage(duration=1 month,
        // name=Basic, price=9.9).
        return "ServicePurchasePackage(duration=" + duration + ", name=" + name + ", price=" + price + ")";
    }
}
