/*
 * Immutable pagination key pairing a page number with a nullable lastUuid. equals, hashCode and
 * toString cover both fields. copy$default picks page (bit 1) or lastUuid (bit 2) from an existing
 * key, then delegates to copy.
 */
package app.moments.viewmodel;

@c4.z0_2(parameters = 1)
public final class RecommendMomentPageKey {
    public static final int $stable = 0;

    @le0.m_2
    public final String lastUuid;
    public final int page;

    public RecommendMomentPageKey(int page, @le0.m_2 String lastUuid) {
        this.page = page;
        this.lastUuid = lastUuid;
    }

    // Each set bit in mask takes that value from the given key instead of the argument.
    public static RecommendMomentPageKey copy$default(RecommendMomentPageKey recommendMomentPageKey, int page, String lastUuid, int mask, Object handler) {
        if ((mask & 1) != 0) {
            page = recommendMomentPageKey.page;
        }
        if ((mask & 2) != 0) {
            lastUuid = recommendMomentPageKey.lastUuid;
        }
        return recommendMomentPageKey.copy(page, lastUuid);
    }

    public final int component1() {
        return this.page;
    }

    @le0.m_2
    public final String component2() {
        return this.lastUuid;
    }

    @le0.l_2
    public final RecommendMomentPageKey copy(int page, @le0.m_2 String lastUuid) {
        // Like the constructor, copy passes neither argument through a check, so a null lastUuid
        // is accepted as is.
        return new RecommendMomentPageKey(page, lastUuid);
    }

    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendMomentPageKey)) {
            return false;
        }
        RecommendMomentPageKey recommendMomentPageKey = (RecommendMomentPageKey) obj;
        return this.page == recommendMomentPageKey.page && e70.m0_2.g(this.lastUuid, recommendMomentPageKey.lastUuid);
    }

    public final int getPage() {
        return this.page;
    }

    @le0.m_2
    public final String getLastUuid() {
        return this.lastUuid;
    }

    public int hashCode() {
        // page contributes Integer.hashCode(page) times 31, and a null lastUuid contributes 0.
        // Page 2 with lastUuid null hashes to 62.
        int hashCode = Integer.hashCode(this.page) * 31;
        String lastUuid = this.lastUuid;
        return hashCode + (lastUuid == null ? 0 : lastUuid.hashCode());
    }

    @le0.l_2
    public String toString() {
        return "RecommendMomentPageKey(page=" + this.page + ", lastUuid=" + this.lastUuid + ")";
    }

    /**
     * Only bit 2 of mask is read. When it is set, lastUuid becomes null whatever was passed; page
     * is always taken as given, even if bit 1 is set.
     */
    public RecommendMomentPageKey(int page, String lastUuid, int mask, e70.x_2 marker) {
        this(page, (mask & 2) != 0 ? null : lastUuid);
    }
}
