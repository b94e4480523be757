/*
 * Keeps cookies in memory as a set of HashedCookie wrappers, so HashedCookie decides which cookies
 * count as equal. saveCookies replaces equal cookies. loadCookies returns the cookies that match a
 * URL and removes expired ones along the way. The iterator unwraps the set's entries, both for
 * loading and for outside iteration.
 */
package net.jalvovia;

import bw.Cookie;
import bw.HttpUrl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MemoryCookieJar implements ClearableCookieJar, Iterable<Cookie> {

    private HashSet<HashedCookie> cookies = new HashSet<>();

    @Override
    public synchronized void clear() {
        cookies.clear();
    }


    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> ret = new ArrayList<>();
        Iterator<Cookie> it = iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // 移除已过期的cookie
            if (cookie.expiresAt < System.currentTimeMillis()) {
                it.remove();
                continue;
            }
            if (cookie.matches(url)) {
                ret.add(cookie);
            }
        }
        return ret;
    }


    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        ArrayList<HashedCookie> hashedCookie = (ArrayList<HashedCookie>) HashedCookie.wrapAll
                (cookies);
        for (HashedCookie key : hashedCookie) {
            // HashSet.add keeps an existing equal element, so removing it first lets the newer
            // cookie's value and expiry replace the old ones.
            this.cookies.remove(key);
            this.cookies.add(key);
        }
    }


    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<HashedCookie> delegate = cookies.iterator();

        return new Iterator<Cookie>() {
            @Override
            public Cookie next() {
                HashedCookie hashed = delegate.next();
                return hashed.getCookie();
            }

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public void remove() {
                delegate.remove();
            }
        };
    }

}
