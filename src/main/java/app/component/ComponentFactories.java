/*
 * Creates factories that yield a VersionInfo for a library, either built once from a fixed name
 * and version or built on demand from the Context taken out of the container handed to the factory
 * lambda.
 */
package app.component;

import android.content.Context;

import z5.q_2;

public class ComponentFactories {
    public static z5.d_2<?> createVersionComponent(String libraryName, String version) {
        return z5.d_2.i(VersionInfo.create(libraryName, version), new Class[]{VersionInfo.class});
    }

    public static z5.d_2<?> createComponentWithExtractor(String libraryName, VersionExtractor<Context> extractor) {
        return z5.d_2.j(VersionInfo.class).b(q_2.i(Context.class)).e((container) -> {
            return buildComponent(libraryName, extractor, container);
        }).c();
    }

    private static VersionInfo buildComponent(String libraryName, VersionExtractor<Context> extractor, z5.e_2 container) {

        // Context is the one dependency the registration declares, so the container is expected to
        // supply it here.
        Context context = (Context) container.a(Context.class);
        String version = extractor.extract(context);
        return VersionInfo.create(libraryName, version);
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
