/*
 * Holds one link in a class summary, made of a title, a URL and a link id, as Realm-persisted
 * Strings read and written through the proxy interface accessors.
 */
package com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels;

import io.realm.RealmObject;
import io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClassSummaryLinkRealm extends RealmObject
        implements com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxyInterface {
    /**
     * No field is validated or defaulted. All three start null, and url is kept as plain text, not
     * parsed.
     */
    public String title;
    public String url;
    public String linkId;

    /**
     * Context injection applies only when this object is a RealmObjectProxy.
     */
    public ClassSummaryLinkRealm()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$linkId() {
        return linkId;
    }

    @Override
    public void realmSet$linkId(String linkId) {
        this.linkId = linkId;
    }
}
