/*
 * An uploaded submission file as a flat record: given name, extension, upload time, link and
 * status.
 */
package com.evneto.acadly.android.assignment_page_module.models.upload_assignment_file_models;

public class AssgnSubmitFile {

        public String givenName;
        public String extension;
        public String uploadedOn;
        public String url;
        public String status;

}
