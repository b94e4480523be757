/*
 * Holds one snapshot of growth data in final fields: a loading flag, profile, rules, ranking lists
 * and the user's own ranking entry keyed by rank type, levels, stats, and a paged experience log
 * with its total. currentRankType is the shared key that getCurrentRankings and getSelfEntry use
 * to pick from the two maps. A new state is built rather than changed: copy makes a fresh
 * instance, its static form uses a bit mask to keep chosen fields from an old state, and the mask
 * constructor uses the same bit layout to fill defaults. equals and hashCode cover all fourteen
 * fields.
 */
package app.growth;

import androidx.compose.animation.d1_2;

import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse;
import com.talbezo.zhiliao.data.entity.GrowthLevelResponse;
import com.talbezo.zhiliao.data.entity.GrowthMyStatsResponse;
import com.talbezo.zhiliao.data.entity.GrowthProfileResponse;
import com.talbezo.zhiliao.data.entity.GrowthRankingItem;
import com.talbezo.zhiliao.data.entity.GrowthRuleResponse;

import e70.m0_2;
import e70.x_2;

import f2.q1_2;

import app.textfield.k0_2;

import f60.x0_2;

import java.util.List;
import java.util.Map;

import le0.l_2;
import le0.m_2;

import m3.y2_2;

@y2_2
public final class GrowthUiState {
    public static final int INITIAL_COUNT = 0;

    public final boolean isLoading;
    /**
     * Can be null: the mask constructor defaults it to null and no constructor passes it to
     * m0_2.p; myStats is handled the same way.
     */
    @m_2
    public final GrowthProfileResponse profile;
    @l_2
    public final List<GrowthRuleResponse> rules;
    /**
     * One ranking list per rank-type string; getCurrentRankings reads only the entry under
     * currentRankType.
     */
    @l_2
    public final Map<String, List<GrowthRankingItem>> rankingsMap;
    @l_2
    public final Map<String, GrowthRankingItem> selfEntryMap;
    /**
     * Key into both rankingsMap and selfEntryMap; the mask constructor defaults it to "DAY" (bit
     * 32).
     */
    @l_2
    public final String currentRankType;
    /**
     * Defaults to 1, not 0, when filled by the mask constructor (bit 64), with hasMoreRankings
     * defaulting to true (bit 128).
     */
    public final int rankingPage;
    public final boolean hasMoreRankings;
    @l_2
    public final List<GrowthLevelResponse> levels;
    @m_2
    public final GrowthMyStatsResponse myStats;
    @l_2
    public final List<GrowthExpLogResponse> expLogs;
    /**
     * Defaults to 0L (bit 2048), while expLogPage defaults to 1 (bit 4096) and hasMoreExpLogs to
     * true (bit 8192).
     */
    public final long expLogTotal;
    public final int expLogPage;
    public final boolean hasMoreExpLogs;

    // All fields take their defaults (every bit of the mask set).
    public GrowthUiState() {
        // 16383 is 2^14 − 1, so bits 0 through 13 are set and each of the fourteen arguments
        // passed here is swapped for its default, which is why the nulls and zeros given here
        // never reach the fields.
        this(false, null, null, null, null, null, 0, false, null, null, null, 0L, 0, false, 16383, null);
    }

    /**
     * Looks up the list stored for currentRankType; when the map has no entry for that key, or
     * maps it to null, x0_2.d is returned in its place.
     */
    @l_2
    public final List<GrowthRankingItem> getCurrentRankings() {
        List list = rankingsMap.get(currentRankType);
        return list == null ? x0_2.d : list;
    }

    @l_2
    public final Map<String, List<GrowthRankingItem>> getRankingsMap() {
        return rankingsMap;
    }

    @l_2
    public final List<GrowthRuleResponse> getRules() {
        return rules;
    }

    /**
     * Unlike getCurrentRankings there is no fallback: this returns null when selfEntryMap has no
     * entry for currentRankType.
     */
    @m_2
    public final GrowthRankingItem getSelfEntry() {
        return selfEntryMap.get(currentRankType);
    }

    @l_2
    public final Map<String, GrowthRankingItem> getSelfEntries() {
        return selfEntryMap;
    }

    /**
     * getLoading and isLoading read the same field; several getters further down are likewise
     * second names for fields already exposed.
     */
    public final boolean getLoading() {
        return isLoading;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @m_2
    public final GrowthMyStatsResponse getMyStats() {
        return myStats;
    }

    @l_2
    public final List<GrowthExpLogResponse> getExpLogs() {
        return expLogs;
    }

    public final long getExpLogTotal() {
        return expLogTotal;
    }

    public final int getExpLogPage() {
        return expLogPage;
    }

    public final boolean hasMoreExpLogs() {
        return hasMoreExpLogs;
    }

    /**
     * rules, rankingsMap, selfEntryMap, currentRankType, levels and expLogs are each passed with
     * their name to m0_2.p before any field is set; profile and myStats skip that step and are
     * stored as given.
     */
    public GrowthUiState(
            boolean isLoading,
            @m_2 GrowthProfileResponse profile,
            @l_2 List<GrowthRuleResponse> rules,
            @l_2 Map<String, ? extends List<GrowthRankingItem>> rankingsMap,
            @l_2 Map<String, GrowthRankingItem> selfEntryMap,
            @l_2 String currentRankType,
            int rankingPage,
            boolean hasMoreRankings,
            @l_2 List<GrowthLevelResponse> levels,
            @m_2 GrowthMyStatsResponse myStats,
            @l_2 List<GrowthExpLogResponse> expLogs,
            long expLogTotal,
            int expLogPage,
            boolean hasMoreExpLogs
    ) {
        m0_2.p(rules, "rules");
        m0_2.p(rankingsMap, "rankingsMap");
        m0_2.p(selfEntryMap, "selfEntryMap");
        m0_2.p(currentRankType, "currentRankType");
        m0_2.p(levels, "levels");
        m0_2.p(expLogs, "expLogs");
        this.isLoading = isLoading;
        this.profile = profile;
        this.rules = rules;
        // Stores the caller's map object itself; the cast only narrows the wildcard type, so later
        // changes made to that map are seen through this state.
        this.rankingsMap = (Map<String, List<GrowthRankingItem>>) rankingsMap;
        this.selfEntryMap = selfEntryMap;
        this.currentRankType = currentRankType;
        this.rankingPage = rankingPage;
        this.hasMoreRankings = hasMoreRankings;
        this.levels = levels;
        this.myStats = myStats;
        this.expLogs = expLogs;
        this.expLogTotal = expLogTotal;
        this.expLogPage = expLogPage;
        this.hasMoreExpLogs = hasMoreExpLogs;
    }

    /**
     * Bit i of mask, from bit 0 for isLoading up to bit 13 for hasMoreExpLogs, swaps argument i
     * for its default. For example, mask 96 = 32 + 64 sets bits 5 and 6, so currentRankType
     * becomes "DAY" and rankingPage becomes 1 while every other argument is used as passed.
     */
    public GrowthUiState(
            boolean isLoading,
            GrowthProfileResponse profile,
            List rules,
            Map rankingsMap,
            Map selfEntryMap,
            String currentRankType,
            int rankingPage,
            boolean hasMoreRankings,
            List levels,
            GrowthMyStatsResponse myStats,
            List expLogs,
            long expLogTotal,
            int expLogPage,
            boolean hasMoreExpLogs,
            int mask,
            x_2 marker
    ) {
        this(
                (mask & 1) != 0 ? false : isLoading,
                (mask & 2) != 0 ? null : profile,
                (mask & 4) != 0 ? x0_2.d : rules,
                (mask & 8) != 0 ? f60.q1_2.z() : rankingsMap,
                (mask & 16) != 0 ? f60.q1_2.z() : selfEntryMap,
                (mask & 32) != 0 ? "DAY" : currentRankType,
                (mask & 64) != 0 ? 1 : rankingPage,
                (mask & 128) != 0 ? true : hasMoreRankings,
                (mask & 256) != 0 ? x0_2.d : levels,
                (mask & 512) != 0 ? null : myStats,
                (mask & 1024) != 0 ? x0_2.d : expLogs,
                (mask & 2048) != 0 ? 0L : expLogTotal,
                (mask & 4096) != 0 ? 1 : expLogPage,
                (mask & 8192) != 0 ? true : hasMoreExpLogs
        );
    }

    /**
     * Inverse of the mask constructor: a set bit keeps that field from state, a clear bit takes
     * the argument, and the mix goes through the instance copy. To change only isLoading, pass
     * mask 16382 (every bit except bit 0): isLoading then comes from the argument and the other
     * thirteen fields from state.
     */
    public static GrowthUiState copy(
            GrowthUiState state,
            boolean isLoading,
            GrowthProfileResponse profile,
            List rules,
            Map rankingsMap,
            Map selfEntryMap,
            String currentRankType,
            int rankingPage,
            boolean hasMoreRankings,
            List levels,
            GrowthMyStatsResponse myStats,
            List expLogs,
            long expLogTotal,
            int expLogPage,
            boolean hasMoreExpLogs,
            int mask,
            Object marker
    ) {
        return state.copy(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.profile : profile,
                (mask & 4) != 0 ? state.rules : rules,
                (mask & 8) != 0 ? state.rankingsMap : rankingsMap,
                (mask & 16) != 0 ? state.selfEntryMap : selfEntryMap,
                (mask & 32) != 0 ? state.currentRankType : currentRankType,
                (mask & 64) != 0 ? state.rankingPage : rankingPage,
                (mask & 128) != 0 ? state.hasMoreRankings : hasMoreRankings,
                (mask & 256) != 0 ? state.levels : levels,
                (mask & 512) != 0 ? state.myStats : myStats,
                (mask & 1024) != 0 ? state.expLogs : expLogs,
                (mask & 2048) != 0 ? state.expLogTotal : expLogTotal,
                (mask & 4096) != 0 ? state.expLogPage : expLogPage,
                (mask & 8192) != 0 ? state.hasMoreExpLogs : hasMoreExpLogs
        );
    }

    /**
     * The getters from here on repeat earlier ones under other names, such as getProfileValue and
     * getProfileInfo both returning profile, or getRankType and getCurrentRankType both returning
     * currentRankType.
     */
    @m_2
    public final GrowthProfileResponse getProfileValue() {
        return profile;
    }

    @l_2
    public final List<GrowthRuleResponse> getRulesList() {
        return rules;
    }

    @l_2
    public final Map<String, List<GrowthRankingItem>> getRankingMap() {
        return rankingsMap;
    }

    @l_2
    public final Map<String, GrowthRankingItem> getSelfEntryMap() {
        return selfEntryMap;
    }

    @l_2
    public final String getCurrentRankType() {
        return currentRankType;
    }

    public final int getRankingPage() {
        return rankingPage;
    }

    public final boolean hasMoreRankings() {
        return hasMoreRankings;
    }

    @l_2
    public final List<GrowthLevelResponse> getLevels() {
        return levels;
    }

    /**
     * Builds a new state and leaves this one untouched, applying the same m0_2.p calls as the
     * primary constructor before calling it.
     */
    @l_2
    public final GrowthUiState copy(
            boolean isLoading,
            @m_2 GrowthProfileResponse profile,
            @l_2 List<GrowthRuleResponse> rules,
            @l_2 Map<String, ? extends List<GrowthRankingItem>> rankingsMap,
            @l_2 Map<String, GrowthRankingItem> selfEntryMap,
            @l_2 String currentRankType,
            int rankingPage,
            boolean hasMoreRankings,
            @l_2 List<GrowthLevelResponse> levels,
            @m_2 GrowthMyStatsResponse myStats,
            @l_2 List<GrowthExpLogResponse> expLogs,
            long expLogTotal,
            int expLogPage,
            boolean hasMoreExpLogs
    ) {
        m0_2.p(rules, "rules");
        m0_2.p(rankingsMap, "rankingsMap");
        m0_2.p(selfEntryMap, "selfEntryMap");
        m0_2.p(currentRankType, "currentRankType");
        m0_2.p(levels, "levels");
        m0_2.p(expLogs, "expLogs");
        return new GrowthUiState(
                isLoading,
                profile,
                rules,
                rankingsMap,
                selfEntryMap,
                currentRankType,
                rankingPage,
                hasMoreRankings,
                levels,
                myStats,
                expLogs,
                expLogTotal,
                expLogPage,
                hasMoreExpLogs
        );
    }

    @l_2
    public final String getRankType() {
        return currentRankType;
    }

    public final int getExpLogPageIndex() {
        return expLogPage;
    }

    public final long getExpLogTotalCount() {
        return expLogTotal;
    }

    @l_2
    public final List<GrowthExpLogResponse> getExpLogList() {
        return expLogs;
    }

    public final boolean getHasMoreExpLogs() {
        return hasMoreExpLogs;
    }

    public final boolean getHasMoreRankings() {
        return hasMoreRankings;
    }

    @l_2
    public final List<GrowthLevelResponse> getLevelItems() {
        return levels;
    }

    @m_2
    public final GrowthMyStatsResponse getMyStatsData() {
        return myStats;
    }

    @m_2
    public final GrowthProfileResponse getProfileInfo() {
        return profile;
    }

    public final int getRankingPageIndex() {
        return rankingPage;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; primitive
     * fields use ==, and reference fields go through m0_2.g.
     */
    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrowthUiState)) {
            return false;
        }
        GrowthUiState other = (GrowthUiState) obj;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!m0_2.g(profile, other.profile)) {
            return false;
        }
        if (!m0_2.g(rules, other.rules)) {
            return false;
        }
        if (!m0_2.g(rankingsMap, other.rankingsMap)) {
            return false;
        }
        if (!m0_2.g(selfEntryMap, other.selfEntryMap)) {
            return false;
        }
        if (!m0_2.g(currentRankType, other.currentRankType)) {
            return false;
        }
        if (rankingPage != other.rankingPage) {
            return false;
        }
        if (hasMoreRankings != other.hasMoreRankings) {
            return false;
        }
        if (!m0_2.g(levels, other.levels)) {
            return false;
        }
        if (!m0_2.g(myStats, other.myStats)) {
            return false;
        }
        if (!m0_2.g(expLogs, other.expLogs)) {
            return false;
        }
        if (expLogTotal != other.expLogTotal) {
            return false;
        }
        if (expLogPage != other.expLogPage) {
            return false;
        }
        return hasMoreExpLogs == other.hasMoreExpLogs;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 between
     * fields; a null profile or myStats adds 0, and the last field, hasMoreExpLogs, is added
     * without a final multiply. Keep the hashed fields matching equals, since hashing a field that
     * equals ignores would give equal states different hashes.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isLoading) * 31;
        GrowthProfileResponse profile = this.profile;
        int profileHash = (result + (profile == null ? 0 : profile.hashCode())) * 31;
        int rulesHash = z0.c_2.a(rules, profileHash, 31);
        int rankingsMapHash = (rankingsMap.hashCode() + rulesHash) * 31;
        int selfEntryMapHash = (selfEntryMap.hashCode() + rankingsMapHash) * 31;
        int currentRankTypeHash = k0_2.a(currentRankType, selfEntryMapHash, 31);
        int rankingPageHash = q1_2.a(rankingPage, currentRankTypeHash, 31);
        int hasMoreRankingsHash = androidx.compose.animation.y2_2.a(hasMoreRankings, rankingPageHash, 31);
        int levelsHash = z0.c_2.a(levels, hasMoreRankingsHash, 31);
        GrowthMyStatsResponse myStats = this.myStats;
        int myStatsHash = (levelsHash + (myStats != null ? myStats.hashCode() : 0)) * 31;
        int expLogsHash = z0.c_2.a(expLogs, myStatsHash, 31);
        int expLogTotalHash = d1_2.a(expLogTotal, expLogsHash, 31);
        int expLogPageHash = q1_2.a(expLogPage, expLogTotalHash, 31);
        return Boolean.hashCode(hasMoreExpLogs) + expLogPageHash;
    }

    @Override
    @l_2
    public String toString() {
        // Fields are read into locals first, then joined in declaration order as name=value pairs
        // inside GrowthUiState(...).
        boolean isLoading = this.isLoading;
        GrowthProfileResponse profile = this.profile;
        List rules = this.rules;
        Map rankingsMap = this.rankingsMap;
        Map selfEntryMap = this.selfEntryMap;
        String currentRankType = this.currentRankType;
        int rankingPage = this.rankingPage;
        boolean hasMoreRankings = this.hasMoreRankings;
        List levels = this.levels;
        GrowthMyStatsResponse myStats = this.myStats;
        List expLogs = this.expLogs;
        long expLogTotal = this.expLogTotal;
        int expLogPage = this.expLogPage;
        boolean hasMoreExpLogs = this.hasMoreExpLogs;
        return "GrowthUiState(isLoading=" + isLoading + ", profile=" + profile + ", rules=" + rules + ", rankingsMap=" + rankingsMap + ", selfEntryMap=" + selfEntryMap + ", currentRankType=" + currentRankType + ", rankingPage=" + rankingPage + ", hasMoreRankings=" + hasMoreRankings + ", levels=" + levels + ", myStats=" + myStats + ", expLogs=" + expLogs + ", expLogTotal=" + expLogTotal + ", expLogPage=" + expLogPage + ", hasMoreExpLogs=" + hasMoreExpLogs + ")";
    }
}
