/*
 * A thin facade over a measurement object of type g0_2. Each instance method passes its arguments
 * straight through to one method of the held object and returns that method's result as is, so the
 * wrapper keeps no state beyond that single reference. Instances come either from the static
 * create factory, which hands the context, identifiers and default event parameters to g0_2.s and
 * takes the wrapper from the t method of its result, or directly from the public constructor when
 * a g0_2 already exists.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.measurement.g0_2;

import java.util.List;
import java.util.Map;

public class AnalyticsWrapper {

    /**
     * This is the only state, set once in the constructor. Every instance call is forwarded to it,
     * so a null here fails with a NullPointerException on the first call.
     */
    private final g0_2 measurement;

    @RecentlyNonNull
    public static AnalyticsWrapper create(@RecentlyNonNull Context context,
                                  @RecentlyNonNull String appIdentifier,
                                  @RecentlyNonNull String appName,
                                  String appVersion,
                                  @RecentlyNonNull Bundle defaultEvenParameters) {
        // No wrapper is built in this class here: the instance comes from the t method of whatever
        // g0_2.s builds from these five arguments. appVersion is the one argument not marked
        // non-null.
        return g0_2.s(context, appIdentifier, appName, appVersion, defaultEvenParameters).t();
    }

    public void clearConditionalProperty(@RecentlyNonNull String name) {
        measurement.C(name);
    }

    public void logEvent(@RecentlyNonNull String type, String parameters, Bundle event) {
        measurement.y(type, parameters, event);
    }

    public void clearUserProperty(@RecentlyNonNull String name) {
        measurement.D(name);
    }

    public long getCurrentTimeMillis() {
        return measurement.G();
    }

    @RecentlyNullable
    public String getGmpAppId() {
        return measurement.F();
    }

    @RecentlyNonNull
    public List<Bundle> getConditionalProperties(String conditionalUserPropertyOrigin, String conditionalUserPropertyName) {
        return measurement.z(conditionalUserPropertyOrigin, conditionalUserPropertyName);
    }

    @RecentlyNullable
    public String getAppInstanceId() {
        return measurement.a();
    }

    public int getMaxUserProperties(@RecentlyNonNull String packageName) {
        return measurement.e(packageName);
    }

    @RecentlyNullable
    public String getCurrentScreenName() {
        return measurement.H();
    }

    @RecentlyNullable
    public String getAppIdentifier() {
        return measurement.f();
    }

    @RecentlyNullable
    public String getCurrentScreenClass() {
        return measurement.E();
    }

    @RecentlyNonNull
    public Map<String, Object> getUserProperties(String conditionalUserPropertyOrigin, String userPropertyName, boolean includeDefaultUserProperties) {
        return measurement.b(conditionalUserPropertyOrigin, userPropertyName, includeDefaultUserProperties);
    }

    public void setConditionalProperty(@RecentlyNonNull String origin, @RecentlyNonNull String name, @RecentlyNonNull Bundle value) {
        measurement.v(origin, name, value);
    }

    @RecentlyNullable
    public void removeConditionalProperty(@RecentlyNonNull Bundle conditionalUserProperty) {
        // This makes the same d call as addConditionalProperty but passes false as the second
        // argument, and its result is dropped rather than returned.
        measurement.d(conditionalUserProperty, false);
    }

    @RecentlyNullable
    public Bundle addConditionalProperty(@RecentlyNonNull Bundle conditionalUserProperty) {
        // Passes true for the flag that removeConditionalProperty sets to false, and hands the
        // resulting Bundle back to the caller; it may be null.
        return measurement.d(conditionalUserProperty, true);
    }

    public void setConsent(@RecentlyNonNull Bundle consentSettings) {
        measurement.x(consentSettings);
    }

    public void setDefaultEventParameters(@RecentlyNonNull Bundle parameters) {
        measurement.B(parameters);
    }

    public void setCurrentScreen(@RecentlyNonNull Activity screenClassOverride,
                                 String screenName,
                                 String screenPackageOverride) {
        measurement.A(screenClassOverride, screenName, screenPackageOverride);
    }

    public void setUserProperty(@RecentlyNonNull String type, @RecentlyNonNull String parameters, @RecentlyNonNull Object event) {
        // The fourth argument is fixed at true, so callers of this wrapper cannot pass any other
        // value for it.
        measurement.w(type, parameters, event, true);
    }


    /**
     * The public alternative to create for a g0_2 the caller already holds; the reference is
     * stored as given.
     */
    public AnalyticsWrapper(g0_2 measurement) {
        this.measurement = measurement;
    }

}
