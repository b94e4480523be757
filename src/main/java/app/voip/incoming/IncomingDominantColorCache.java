/*
 * Process-wide cache mapping image URLs to Compose Color values, reached through the static
 * INSTANCE. The map is access-ordered and bounded, so it evicts the least recently used URL. Both
 * getColor and putColor lock the same map, so callers on different threads see a consistent order.
 * getColor returns null for a URL never stored or already evicted.
 */
package app.voip.incoming;

import androidx.compose.ui.graphics.Color;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nVoipIncomingService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoipIncomingService.kt\ncom/ydou/zhiliao/presentation/pages/conversation/voip/services/IncomingDominantColorCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,521:1\n1#2:522\n*E\n")
public final class IncomingDominantColorCache {

    /**
     * The cache map is static, so this instance and any other instance share the same entries.
     */
    @NotNull
    public static final IncomingDominantColorCache INSTANCE = new IncomingDominantColorCache(0);

    // Access-ordered map that drops the least recently used entry beyond 128 entries
    @NotNull
    public static final LinkedHashMap<String, Color> cache = new LinkedHashMap<String, Color>(128, 0.75f, true) {
        @Override
        public boolean removeEldestEntry(Map.Entry<String, Color> eldest) {
            // Checked after each insertion. Adding the 129th distinct URL makes size 129, the
            // eldest entry is dropped, and the size returns to 128.
            return size() > 128;
        }
    };

    public IncomingDominantColorCache() {
    }

    @Nullable
    public final Color getColor(@NotNull String url) {
        Intrinsics.p(url, "url");
        LinkedHashMap<String, Color> linkedHashMap = cache;
        // Even a read needs the lock, because get on an access-ordered LinkedHashMap moves the
        // entry and mutates the map.
        synchronized (linkedHashMap) {
            return linkedHashMap.get(url);
        }
    }

    public final void putColor(@NotNull String url, long argb) {
        Intrinsics.p(url, "url");
        LinkedHashMap<String, Color> linkedHashMap = cache;
        synchronized (linkedHashMap) {
            // Replaces any color already stored for the URL, and counts as a fresh access for
            // eviction order.
            linkedHashMap.put(url, Color.n(argb));
        }
    }

    public IncomingDominantColorCache(int i) {
    }
}
