/*
 * Joins library names and versions into one space-separated string of name/version pairs. The
 * constructor builds the fixed part once from the VersionInfo set taken from the container.
 * getVersionString appends whatever entries VersionInfoSource holds at call time, so those may
 * change after construction.
 */
package app.component;

import java.util.Iterator;
import java.util.Set;

import z5.q_2;

public class LibraryVersionComponent implements VersionComponent {
    private final String versionString;
    private final VersionInfoSource infoSource;
    LibraryVersionComponent(Set<VersionInfo> set, VersionInfoSource versionInfoSource) {
        this.versionString = buildVersionString(set);
        this.infoSource = versionInfoSource;
    }

    public static z5.d_2<VersionComponent> getComponent() {
        return z5.d_2.c(VersionComponent.class).b(q_2.j(VersionInfo.class)).e(container -> createComponent(container)).c();
    }

    private static VersionComponent createComponent(z5.e_2 container) {
        return new LibraryVersionComponent(container.b(VersionInfo.class), VersionInfoSource.getInstance());

    }

    /**
     * Example: entries (a, 1.0) and (b, 2) give "a/1.0 b/2". A space goes only between entries, so
     * an empty set gives an empty string, and the order follows the set's iterator.
     */
    private static String buildVersionString(Set<VersionInfo> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<VersionInfo> iterator = versions.iterator();
        while (iterator.hasNext()) {
            VersionInfo versionInfo = iterator.next();
            builder.append(versionInfo.getLibraryName());
            builder.append('/');
            builder.append(versionInfo.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');

            }
        }
        return builder.toString();
    }

    @Override
    public String getVersionString() {
        // With no extra infos the cached string is returned as is, so no separator space is added.
        if (infoSource.getInfos().isEmpty()) {
            return versionString;
        }
        return versionString + ' ' + buildVersionString(infoSource.getInfos());
    }
}
