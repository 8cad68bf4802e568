/*
 * Carries consent-form data (whether consent is needed, and the form's id, title and text)
 * together with a message, a sort key, tips and a course-creation flag. Nothing is set at
 * construction, so the booleans start false and the references null. Each setter returns this so
 * the fields can be filled in one chained expression. The fields are independent: setting
 * needConsent to true does not require the form fields, and nothing here checks that they are
 * present.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.models.CoursesModels.TipsModel;

public class PrivacyPolicyDataModel {
    private boolean needConsent;
    private boolean canCreateCourses;
    private String formId;
    private String formTitle;
    private String formText;
    private String message;
    private String sortBy;
    private TipsModel tips;

    public String getFormId() {
        return formId;
    }

    public String getFormText() {
        return formText;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public String getMessage() {
        return message;
    }

    public String getSortBy() {
        return sortBy;
    }

    public TipsModel getTips() {
        return tips;
    }

    public boolean isCanCreateCourses() {
        return canCreateCourses;
    }

    public boolean isNeedConsent() {
        return needConsent;
    }

    /**
     * Returns this for chaining, as in new
     * PrivacyPolicyDataModel().setNeedConsent(true).setFormId(id).setFormText(text).
     */
    public PrivacyPolicyDataModel setCanCreateCourses(boolean canCreateCourses) {
        this.canCreateCourses = canCreateCourses;
        return this;
    }

    public PrivacyPolicyDataModel setFormId(String formId) {
        this.formId = formId;
        return this;
    }

    public PrivacyPolicyDataModel setFormText(String formText) {
        this.formText = formText;
        return this;
    }

    public PrivacyPolicyDataModel setFormTitle(String formTitle) {
        this.formTitle = formTitle;
        return this;
    }

    public PrivacyPolicyDataModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public PrivacyPolicyDataModel setNeedConsent(boolean needConsent) {
        this.needConsent = needConsent;
        return this;
    }

    public PrivacyPolicyDataModel setSortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    public PrivacyPolicyDataModel setTips(TipsModel tips) {
        this.tips = tips;
        return this;
    }
}
