/*
 * Wraps the app's REST backend in one Retrofit interface. Most public methods of JSONService pass
 * their arguments, sometimes reordered, to the matching RetrofitApi method and return the
 * resulting Call. That Call sends nothing until the caller executes or enqueues it. The
 * constructors take the builder NetworkBaseService supplies, add a Gson converter for JSON bodies
 * and replies, and create the RetrofitApi proxy, but only when the inherited serverUrl is set and
 * is not the literal "defaultValue". Most course endpoints declare an Authorization header, a
 * univSlug header and a courseid header. The email, login, sign-up, SSO and temporary-password
 * calls declare none of them. Files travel either as multipart parts or as a raw PUT to a URL the
 * caller provides.
 */
package com.evneto.acadly.android.network;

import com.evneto.acadly.Global.FileDownLoadLinkGenerateModel;
import com.evneto.acadly.Global.FileDownloadLinkGenerateRequestModel;
import com.evneto.acadly.Global.ImageFormula.RequestFormulaAdd;
import com.evneto.acadly.Global.ImageFormula.ResponseFormulaAdd;
import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionRequestObject;
import com.evneto.acadly.android.assignment_page_module.models.edit_assignment_instructions_models.EditAssgnInstructionResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionResponseObject;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.discussion_main_models.DissActivityItem;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.GetDiscussionPublishPreferenceResModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_request_models.CreateCourseRequestObject;
import com.evneto.acadly.android.landing_page_module.models.create_course_models.create_course_response_models.CreateCourseResponseObject;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeRequestModel;
import com.evneto.acadly.android.new_design.data.remote.model.ChangeCourseTeamMemberRolesResponseModel;
import com.evneto.acadly.android.new_design.data.remote.model.GetUsersResponseModel;
import com.evneto.acadly.android.new_design.data.remote.model.request.ChangeCourseTeamMemberRolesRequestModel;
import com.evneto.acadly.android.new_design.data.remote.model.request.GetUsersRequestBody;
import com.evneto.acadly.android.new_design.utils.annotations.OperationType;
import com.evneto.acadly.android.poll_page_module.models.create_poll_models.CreatePollRequestObject;
import com.evneto.acadly.android.poll_page_module.models.poll_main_models.PollActivityItem;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryReqModel;
import com.evneto.acadly.android.query_page_module.models.raise_hand_models.RaiseLowerHandQueryResModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.add_questions_models.AddSortingQuestionModel;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.remove_questions_models.RemoveQQResponseObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.CreateQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.EditQuizRequestObject;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizActivityItem;
import com.evneto.acadly.android.resource_page_module.models.create_resource_models.CreateResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.resource_main_models.ResActivityItem;
import com.evneto.acadly.models.AddCourseTeamModels.AddCourseTeamRequestObject;
import com.evneto.acadly.models.AddCourseTeamModels.AddCourseTeamResponseObject;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.AttendanceModels.AttendanceClassCheckResponseModel;
import com.evneto.acadly.models.AttendanceModels.AttendanceListModels.ClassAttendanceModel;
import com.evneto.acadly.models.AttendanceModels.AttendanceListModels.StopAttendanceStudents;
import com.evneto.acadly.models.AttendanceModels.ClassStartRequestModel;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentRequestModels.MarkPresentRequestObject;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentResponseModels.SetClassAttendanceResponseModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.AttendanceNotifiedReqModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.AttendingRemotelyReqModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.GetResponsiveMemberResModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.StartAttendanceResModel;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInRequestModel;
import com.evneto.acadly.models.AttendanceModels.StudentCheckInResponseModel;
import com.evneto.acadly.models.AttendanceModels.SubmitRssiValueReqModel;
import com.evneto.acadly.models.AvatarModels.AvatarResponseModel;
import com.evneto.acadly.models.AvatarModels.GetAvatarRequestObject;
import com.evneto.acadly.models.ClassAttendanceModels.CheckSelfAttendanceResponseModel;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassRequestObject;
import com.evneto.acadly.models.ClassPageModels.CancelClassModels.CancelClassResponseObject;
import com.evneto.acadly.models.ClassPageModels.EditAgendaModels.EditAgendaRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditAgendaModels.EditAgendaResponseObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTAModels.EditClassTARequestModels.EditClassTARequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTAModels.EditClassTAResponseModels.EditClassTAResponseObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamResponseObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTitleRequestModel;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTopicModels.EditClassTopicResponseObject;
import com.evneto.acadly.models.ClassPageModels.EndClassModels.EndClassResponseObject;
import com.evneto.acadly.models.ClassPageModels.GetClassTopicModels.GetClassTopicRequestObject;
import com.evneto.acadly.models.ClassPageModels.GetClassTopicModels.GetClassTopicResponseObject;
import com.evneto.acadly.models.ClassPageModels.NoRecordClassRequestObject;
import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeRequestModels.SetClassInchargeRequestObject;
import com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeResponseModels.SetClassInchargeResponseObject;
import com.evneto.acadly.models.ClassPageModels.StartClassModels.StartClassResponseObject;
import com.evneto.acadly.models.CoursesModels.ArchiveValidCourseResponse;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.CoursesModels.ReferOtherColleaguesReqModel;
import com.evneto.acadly.models.CoursesModels.TipsUpdateRequestModel;
import com.evneto.acadly.models.CreateCourseModel.BluePrintPreviewResponseModel;
import com.evneto.acadly.models.CreateCourseModel.GetBluePrintCoursesResponseModel;
import com.evneto.acadly.models.CreateCourseModel.PublishCourseReqModel;
import com.evneto.acadly.models.CreateCourseModel.SetBluePrintCourseRequestModel;
import com.evneto.acadly.models.CreateCourseModel.SetBluePrintCourseResponseModel;
import com.evneto.acadly.models.EditCourseDescModels.EditCourseDescRequestObject;
import com.evneto.acadly.models.EditCourseDescModels.EditCourseDescResponseObject;
import com.evneto.acadly.models.FcmNotificationModels.NotificationRecordReqModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkResponse;
import com.evneto.acadly.models.GetCourseTeamModels.GetCourseTeamResponseObject;
import com.evneto.acadly.models.GetCourseTeamModels.RemoveCourseTeamRequestObject;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.models.SetSortPreferenceReqModel;
import com.evneto.acadly.models.SignInModels.BeAmbassadorModels.BeAmbassadorRequestModels.BeAmbassadorRequestObject;
import com.evneto.acadly.models.SignInModels.BeAmbassadorModels.BeAmbassadorResponseModels.BeAmbassadorResponseObject;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileRequestModels.CreateProfileRequestObject;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels.CreateProfileResponseObject;
import com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordRequestModels.ForgotPasswordRequestObject;
import com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordResponseModels.ForgotPasswordResponseObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailRequestModels.GetEmailRequestObject;
import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailResponseObject;
import com.evneto.acadly.models.SignInModels.JoinCodeModels.JoinCodeSubmitRequestModel;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginRequestModels.LoginRequestObject;
import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginResponseObject;
import com.evneto.acadly.models.SignInModels.SetAvatarModels.SetAvatarResponseObject;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.ChangePasswordModel;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordRequestModels.SetPasswordRequestObject;
import com.evneto.acadly.models.SignInModels.SetPasswordModels.SetPasswordResponseModels.SetPasswordresponseObject;
import com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupRequestModels.TeacherSignupRequestObject;
import com.evneto.acadly.models.SignInModels.TeacherSignUpModels.TeacherSignupResponseModels.TeacherSignupResponseObject;
import com.evneto.acadly.models.SignInModels.TempPassModels.ReSendTempPassRequestObject;
import com.evneto.acadly.models.SignInModels.TempPassModels.TempPassRequestModels.TempPassRequestObject;
import com.evneto.acadly.models.SignInModels.TempPassModels.TempPassResponseModels.TempPassResponseObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassRequestModels.AddClassRequestObject;
import com.evneto.acadly.models.TimelineModels.AddClassModels.AddClassResponseModels.AddClassResponseObject;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.CheckClassClashRequest;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.CheckClassClashResponse;
import com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels.AddWeeklyClassRequestObject;
import com.evneto.acadly.models.TimelineModels.AddWeeklyClassModels.AddWeeklyClassResponseObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineObject;
import com.evneto.acadly.models.TimelineModels.GoliveModels.GoliveResponseObject;
import com.evneto.acadly.models.TimelineModels.PublishSchModels.PublishSchResponseObject;
import com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels.RemoveWeeklyClassReqModel;
import com.evneto.acadly.models.TimelineModels.RemoveWeeklyClassModels.RemoveWeeklyClassResponseObject;
import com.evneto.acadly.models.TimelineModels.SchEndDateModels.SchEndDateRequestObject;
import com.evneto.acadly.models.TimelineModels.SchEndDateModels.SchEndDateResponseObject;
import com.evneto.acadly.models.TimelineModels.ScheduleStartDateModels.SchStartDateRequestObject;
import com.evneto.acadly.models.TimelineModels.ScheduleStartDateModels.SchStartDateResponseObject;
import com.evneto.acadly.models.TimezoneModels.GetTimezoneResponseObject;
import com.evneto.acadly.models.TimezoneModels.SetTimezoneModels.SetTimezoneRequestObject;
import com.evneto.acadly.models.TimezoneModels.SetTimezoneModels.SetTimezoneResponseModels.SetTimezoneResponseObject;
import com.evneto.acadly.models.attendance_scheduler_models.AddSessionAutoScheduleReqModel;
import com.evneto.acadly.models.attendance_scheduler_models.EditSessionAutoScheduleReqModel;
import com.evneto.acadly.models.attendance_scheduler_models.GetAttendanceScheduleResModel;
import com.evneto.acadly.models.attendance_scheduler_models.GetScheduledAttendanceDetailsResModel;
import com.evneto.acadly.models.attendance_scheduler_models.SessionAutoScheduleResModel;
import com.evneto.acadly.models.class_models.ArchiveValidClassesResponse;
import com.evneto.acadly.models.class_models.ClassEditingModels.EditClassTimingRequestModel;
import com.evneto.acadly.models.class_models.ClassEditingModels.EditClassTimingResponseModel;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ClassPageData;
import com.evneto.acadly.models.class_models.ClassMainPageModels.ZoomModel.ZoomClassOnlineDetails;
import com.evneto.acadly.models.class_models.ClassSummaryModels.ClassSummaryModel;
import com.evneto.acadly.models.class_models.ClassSummaryModels.ClassSummaryUploadAttachModel;
import com.evneto.acadly.models.class_models.ClassSummaryModels.DownloadClassSummaryRequest;
import com.evneto.acadly.models.class_models.ClassSummaryModels.DownloadClassSummaryUrl;
import com.evneto.acadly.models.class_models.ClassSummaryModels.GetClassSummaryData;
import com.evneto.acadly.models.class_models.CopyClassActivityRequest;
import com.evneto.acadly.models.class_models.EditVenueModel;
import com.evneto.acadly.models.class_models.GetAttendanceProxyCodeResModel;
import com.evneto.acadly.models.class_models.MoveClassActivityRequest;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.models.class_models.RequestAttendanceStop;
import com.evneto.acadly.models.class_models.RequestMyAttendance;
import com.evneto.acadly.models.class_models.SubmitAttendanceProxyCodesReqModel;
import com.evneto.acadly.models.class_models.SubmitAttendanceProxyCodesResModel;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingAttendanceModel;
import com.evneto.acadly.models.class_models.ZoomMeetingModels.ZoomMeetingJoinedLeftReqModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.GetZoomRecordingsResModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingDeleteReqModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingDownloadFileResModel;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingPublishReqModel;
import com.evneto.acadly.models.class_models.publish_defaults.ActivityPublishDefaultsReqModel;
import com.evneto.acadly.models.course_add_students_models.AddCourseStuResponseObject;
import com.evneto.acadly.models.course_add_students_models.CourseAddStuRequestObject;
import com.evneto.acadly.models.sso.SSOLoginRequestModel;
import com.evneto.acadly.models.sso.SSOLoginResponseModel;
import com.evneto.acadly.models.sso.SSOStatusResponseModel;
import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds no request logic of its own beyond routing arguments. serverUrl and createRetrofitBuilder
 * are inherited from NetworkBaseService, so the base URL, HTTP client and any interceptors are
 * whatever that builder already carries when build() is called.
 */
public class JSONService extends NetworkBaseService{
	/**
	 * Static, so each construction that passes the guard replaces the adapter seen by every
	 * instance. A construction that fails the guard leaves any earlier adapter in place rather
	 * than clearing it.
	 */
	public static Retrofit restAdapter;
	/**
	 * Set only when the constructor's guard passes, and otherwise left null. In that case the
	 * wrappers below throw NullPointerException when they reach retroApi, so an instance is usable
	 * only if serverUrl was valid at construction time.
	 */
	public RetrofitApi retroApi;

	/**
	 * Uses GsonConverterFactory's default Gson, so field mapping follows plain Gson rules. Use the
	 * Gson-taking constructor when custom type adapters or naming policies are needed.
	 */
	public JSONService() {
		String url = serverUrl;
		// The guard needs all three: a non-null url, a url other than the literal "defaultValue",
		// and a non-null builder. For example, a serverUrl of "defaultValue" skips setup entirely.
		// createRetrofitBuilder() is called twice: once for this check and once to build.
		if(url != null && !url.equals("defaultValue") && createRetrofitBuilder() != null) {
			// Adds Gson as the converter for @Body models and for parsing replies into the
			// declared response types. RequestBody and MultipartBody.Part arguments are written as
			// they are, without passing through the converter.
			restAdapter = createRetrofitBuilder().addConverterFactory(GsonConverterFactory.create()).build();
			// create() returns a dynamic proxy for the interface. Unless the builder enables eager
			// validation, each method's annotations are checked on first call, so a malformed
			// declaration fails only when that method is used.
			retroApi = restAdapter.create(RetrofitApi.class);
		}
	}

	/**
	 * Same guard as the no-argument constructor, but requests and replies go through the supplied
	 * Gson instance. GsonConverterFactory.create rejects a null gson with a NullPointerException,
	 * so callers must pass a real instance.
	 */
	public JSONService(Gson gson) {
		String url = serverUrl;
		if(url != null && !url.equals("defaultValue") && createRetrofitBuilder() != null) {
			restAdapter = createRetrofitBuilder().addConverterFactory(GsonConverterFactory.create(gson)).build();
			retroApi = restAdapter.create(RetrofitApi.class);
		}
	}

	/**
	 * Issues GET /server with emailId as a query parameter and no auth headers. Retrofit
	 * URL-encodes the value, so an address such as a+b@x is sent with the plus sign escaped, and a
	 * null emailId drops the parameter entirely.
	 */
	public Call<GetEmailResponseObject> getGetwayServer(String emailId) {
		return retroApi.getGatewayServer(emailId);
	}

	/**
	 * Issues POST /email with the request object serialized as JSON and no headers. The reply is
	 * parsed into the same GetEmailResponseObject that getGetwayServer and signUpUsingJoinCode
	 * use.
	 */
	public Call<GetEmailResponseObject> postEmail(GetEmailRequestObject object) {
		return retroApi.postEmail(object);
	}

	/**
	 * Issues POST /forgotpassword with no Authorization or univSlug header declared. The result is
	 * read from ForgotPasswordResponseObject once the Call is run.
	 */
	public Call<ForgotPasswordResponseObject> forgotPassword(ForgotPasswordRequestObject requestObject) {
		return retroApi.forgotPassword(requestObject);
	}

	/**
	 * Issues POST /verifytemppass with the temporary-password model as the JSON body and no
	 * headers.
	 */
	public Call<TempPassResponseObject> verifyTempPassword(TempPassRequestObject requestObject) {
		return retroApi.verifyTempPassword(requestObject);
	}

	/**
	 * Issues POST /resendtemppass without headers. The reply is read only as the generic
	 * SuccessResponseObject, so any other fields the server returns are ignored by Gson.
	 */
	public Call<SuccessResponseObject> resendTempPassword(
			ReSendTempPassRequestObject reSendTempPassRequestObject) {
		return retroApi.resendTempPassword(reSendTempPassRequestObject);
	}

	/**
	 * Issues POST /users/profile/password/change. Unlike the temporary-password calls above, it
	 * needs the Authorization and univSlug headers, passed in that order.
	 */
	public Call<SuccessResponseObject> changePasswordRequest(String authorization, String uenSlug,
			ChangePasswordModel changePasswordModel) {
		return retroApi.changePassword(authorization, uenSlug, changePasswordModel);
	}

	/**
	 * Issues POST /setpassword with the model as JSON and no headers declared.
	 */
	public Call<SetPasswordresponseObject> setPassword(SetPasswordRequestObject requestObject) {
		return retroApi.setPassword(requestObject);
	}

	/**
	 * Issues POST /signup/v2/teacher with no headers declared. The signup model is the whole
	 * input.
	 */
	public Call<TeacherSignupResponseObject> signupTeacher(TeacherSignupRequestObject teacherSignupRequestObject) {
		return retroApi.signupTeacher(teacherSignupRequestObject);
	}

	/**
	 * Issues POST /beambassador with no headers; only the request body is sent.
	 */
	public Call<BeAmbassadorResponseObject> postAmbassadorRequest(BeAmbassadorRequestObject beAmbassadorRequestObject) {
		return retroApi.postAmbassador(beAmbassadorRequestObject);
	}

	/**
	 * A lookup sent as POST, not GET, to /users/profile/avatar/get, so the query model travels in
	 * the JSON body. No auth headers are declared.
	 */
	public Call<AvatarResponseModel> getAvatarRequest(GetAvatarRequestObject getAvatarRequestObject) {
		return retroApi.getAvatar(getAvatarRequestObject);
	}

	/**
	 * Builds a multipart POST to /users/profile/avatar/create. profilePicture is added as a
	 * prebuilt part that must already carry its own form-data name. base64String goes in the part
	 * named imageUploaded, and fileTypeName goes in the part named fileType.
	 */
	public Call<SetAvatarResponseObject> uploadAvatarRequest(String authorization, String uenSlug, MultipartBody.Part profilePicture, RequestBody base64String, RequestBody fileTypeName) {
		return retroApi.uploadAvatar(authorization, uenSlug, profilePicture, base64String, fileTypeName);
	}

	/**
	 * Targets the same endpoint as uploadAvatarRequest but sends no file part. The fifth argument,
	 * named fileType here, is sent in the part named fileName, while fileTypeName fills the part
	 * named fileType.
	 */
	public Call<SetAvatarResponseObject> uploadNoAvatarRequest(String authorization, String uenSlug, RequestBody base64String, RequestBody fileTypeName, RequestBody fileType) {
		return retroApi.uploadNoAvatar(authorization, uenSlug, base64String, fileTypeName, fileType);
	}

	/**
	 * Issues POST /login-sso with the request model and no headers. The companion status check is
	 * getSSOStatus, which queries /sso-status by session id.
	 */
	public Call<SSOLoginResponseModel> postSSOLoginRequest(SSOLoginRequestModel requestObject){
		return retroApi.postSsoLogin(requestObject);
	}

	/**
	 * Issues POST /requestSignIn with Authorization and univSlug headers and a raw String body.
	 * The converter added by the constructor is Gson, so that String is written as a quoted JSON
	 * string rather than as verbatim text.
	 */
	public Call<SuccessResponseObject> requestSignInUsingURLWithLogin(String authorization, String uenSlug,
			String body) {
		return retroApi.requestSignInWithLogin(authorization, uenSlug, body);
	}

	/**
	 * Issues POST /login with the credentials model as JSON and no headers declared.
	 */
	public Call<LoginResponseObject> postLoginRequest(LoginRequestObject requestObject) {
		return retroApi.login(requestObject);
	}

	/**
	 * Issues POST /signup/student with the join-code model. The reply is parsed as
	 * GetEmailResponseObject, the same type the email lookups return.
	 */
	public Call<GetEmailResponseObject> signUpUsingJoinCode(JoinCodeSubmitRequestModel requestObject) {
		return retroApi.signUpStudent(requestObject);
	}

	/**
	 * Issues POST /requestLoginWithoutSign with the same String body handling as
	 * requestSignInUsingURLWithLogin, but with no headers at all.
	 */
	public Call<SuccessResponseObject> requestSignInUsingURLWithOutLogin(String body) {
		return retroApi.requestSignInWithoutLogin(body);
	}

	/**
	 * Issues GET /courses/timezone/get with only the two account headers and no courseid.
	 * setTimezone is the call that stores a value for a course.
	 */
	public Call<GetTimezoneResponseObject> getTimeZoneList(String authorization, String uenSlug) {
		return retroApi.getTimeZoneList(authorization, uenSlug);
	}

	/**
	 * Issues GET /courses/v2/details, with the course named by the courseid header rather than a
	 * path segment. The reply is parsed into one CourseTimelineObject.
	 */
	public Call<CourseTimelineObject> getCourseData(String accessHash, String universitySlug,
			String courseId) {
		return retroApi.getCourseData(accessHash, universitySlug, courseId);
	}

	/**
	 * Wrapper for the bodiless publish PUT. Its argument order is the same as the header order of
	 * the declaration, so no reordering happens here.
	 */
	public Call<GoliveResponseObject> publishCourse(String accessHash, String universitySlug,
			String courseId) {
		return retroApi.publishCourse(accessHash, universitySlug, courseId);
	}

	/**
	 * Issues POST /notifications/unsubscribe/courses with only the Authorization header. Which
	 * courses to drop travels in SubcribeRequestModel, since no univSlug or courseid header is
	 * sent.
	 */
	public Call<SuccessResponseObject> fcmCourseUnsubcribeRequest(String authorization,
			SubcribeRequestModel requestModel) {
		return retroApi.unsubscribeCourseNotifications(authorization, requestModel);
	}

	/**
	 * Issues PUT /classes/v2/start. The class details are in classStartRequestModel, while the
	 * course goes in the courseid header.
	 */
	public Call<StartClassResponseObject> startClassRequest(String accessHash, String universitySlug,
			String courseId, ClassStartRequestModel classStartRequestModel) {
		return retroApi.startClass(accessHash, universitySlug, courseId, classStartRequestModel);
	}

    /**
     * Ends a class with a GET to /classes/end/{classId}. classid fills the path placeholder and is
     * percent-encoded; a null value makes Retrofit throw IllegalArgumentException when the request
     * is built.
     */
    public Call<EndClassResponseObject> endClassRequest(String accessHash, String universitySlug,
            String courseId, String classid) {
        return retroApi.endClass(accessHash, universitySlug, courseId, classid);
    }

    /**
     * Issues GET /classes/{classId}. The segment is percent-encoded, so a classId containing a
     * slash becomes %2F rather than opening a new path segment.
     */
    public Call<ClassPageData> getClassPageData(String authorization, String univSlug,
                                                String courseId, String classId) {
        return retroApi.getClassPageData(authorization, univSlug, courseId, classId);
    }

    public Call<Void> uploadFileUsingBody(String fileUrl, RequestBody requestBody) {
        return retroApi.uploadFileToUrl(fileUrl, requestBody);
    }

    /**
     * Issues POST /courses/members/remove, with the members to remove in the JSON body and the
     * course in the courseid header.
     */
    public Call<SuccessResponseObject> removeCourseMember(String accessHash, String universitySlug,
																  String courseId, RemoveCourseTeamRequestObject requestObject) {
        return retroApi.removeCourseMember(accessHash, universitySlug, courseId, requestObject);
    }

    /**
     * Issues a PUT to courses/team. That path is declared without a leading slash, so it resolves
     * against the base URL's path. The GET used by getCourseInfoTeam is declared as /courses/team.
     */
    public Call<ChangeCourseTeamMemberRolesResponseModel> changeCourseTeamMemberRoles(String accessHash, String universitySlug,
																					  String courseId, ChangeCourseTeamMemberRolesRequestModel requestModel) {
        return retroApi.changeCourseTeamRoles(accessHash, universitySlug, courseId, requestModel);
    }

    /**
     * Issues POST /members/courses/add/team. Removal lives under a different prefix,
     * /courses/members/remove, so the two paths are not symmetric.
     */
    public Call<AddCourseTeamResponseObject> addCourseMember(String accessHash, String universitySlug,
															 String courseId, AddCourseTeamRequestObject requestObject) {
        return retroApi.addCourseMember(accessHash, universitySlug, courseId, requestObject);
    }

    /**
     * Issues GET /classes/v2/attendance/get/{classId}, with the class in the path and the course
     * in the courseid header.
     */
    public Call<ClassAttendanceModel> classAttendenceRequest(String authorization, String univSlug,
                                                             String courseId, String classId) {
        return retroApi.getClassAttendance(authorization, univSlug, courseId, classId);
    }

    /**
     * Issues POST /courses/v2/create with only Authorization and univSlug. No courseid header is
     * sent, so the new course is described entirely by the body.
     */
    public Call<CreateCourseResponseObject> createCourse(String authorization, String univSlug,
														 CreateCourseRequestObject courseRequestObject) {
        return retroApi.createCourse(authorization, univSlug, courseRequestObject);
    }

    /**
     * Sends the same POST to /classes/v3/schedule/cancel as cancelClassScheduleRequest, with
     * identical headers and body type. The two differ only in which RetrofitApi method they call.
     */
    public Call<CancelClassResponseObject> cancelClassRequest(String accessHash, String universitySlug,
															  String courseId, CancelClassRequestObject cancelClassRequestObject) {
        return retroApi.cancelClass(accessHash, universitySlug, courseId, cancelClassRequestObject);
    }

    /**
     * Reaches the same endpoint as cancelClassRequest through a separate declaration. Editing the
     * path on one declaration does not change the other.
     */
    public Call<CancelClassResponseObject> cancelClassScheduleRequest(String accessHash, String universitySlug,
																	  String courseId, CancelClassRequestObject cancelClassRequestObject) {
        return retroApi.cancelClassSchedule(accessHash, universitySlug, courseId, cancelClassRequestObject);
    }

    /**
     * Issues POST /classes/v2/team/incharge/edit with the in-charge choice in the body.
     */
    public Call<SetClassInchargeResponseObject> setClassInchargeRequest(String accessHash, String universitySlug,
																	   String courseId, SetClassInchargeRequestObject requestObject) {
        return retroApi.setClassIncharge(accessHash, universitySlug, courseId, requestObject);
    }

    /**
     * Uses PUT for /classes/v2/team/edit, while the in-charge and assistant edits next to it use
     * POST. The verb must stay as declared for the server to match the route.
     */
    public Call<EditClassTeamResponseObject> editClassTeamRequest(String accessHash, String universitySlug,
                                                                 String courseId, EditClassTeamRequestObject editClassTeamRequestObject) {
        return retroApi.editClassTeam(accessHash, universitySlug, courseId, editClassTeamRequestObject);
    }

    /**
     * Issues POST /classes/v2/team/assistants/edit with the assistant list in
     * EditClassTARequestObject.
     */
    public Call<EditClassTAResponseObject> editClassTARequest(String accessHash, String universitySlug,
                                                             String courseId, EditClassTARequestObject editClassTARequestObject) {
        return retroApi.editClassTeachingAssistants(accessHash, universitySlug, courseId, editClassTARequestObject);
    }

    /**
     * Issues POST /classes/topics/edit, a path without the v2 segment that the team edits use.
     */
    public Call<EditClassTopicResponseObject> editClassTopicRequest(String accessHash, String universitySlug,
                                                                   String courseId, EditClassTopicRequestObject editClassTopicRequestObject) {
        return retroApi.editClassTopic(accessHash, universitySlug, courseId, editClassTopicRequestObject);
    }

    /**
     * Issues POST /classes/v2/attendance/set to record attendance. The reply is parsed into
     * SetClassAttendanceResponseModel.
     */
    public Call<SetClassAttendanceResponseModel> setClassAttendanceRequest(String authorization,
																		   String univSlug,
																		   String courseId,
																		   MarkPresentRequestObject markPresentRequestObject){
        return retroApi.setClassAttendance(authorization,univSlug, courseId, markPresentRequestObject);
    }

    /**
     * Issues POST /classes/schedule/norecord and reads only a generic success reply.
     */
    public Call<SuccessResponseObject> noRecordClassRequest(String accessHash, String universitySlug,
																 String courseId, NoRecordClassRequestObject requestObject) {
        return retroApi.noRecordClass(accessHash, universitySlug, courseId, requestObject);
    }

	/**
	 * A lookup sent as POST /topics/id, so the request model travels in the body rather than in
	 * the URL.
	 */
	public Call<GetClassTopicResponseObject> getClassTopicRequest(String accessHash, String universitySlug,
																  String courseId, GetClassTopicRequestObject getClassTopicRequestObject) {
		return retroApi.getClassTopic(accessHash, universitySlug, courseId, getClassTopicRequestObject);
	}

	/**
	 * Issues POST /classes/agenda/edit with the agenda model as JSON.
	 */
	public Call<EditAgendaResponseObject> editAgendaRequest(String accessHash, String universitySlug,
														   String courseId, EditAgendaRequestObject editAgendaRequestObject) {
		return retroApi.editAgenda(accessHash, universitySlug, courseId, editAgendaRequestObject);
	}

	/**
	 * Issues GET /courses/{joinCode} with no headers. The code becomes the single segment after
	 * /courses/, so ABC12 gives GET /courses/ABC12.
	 */
	public Call<JoinCodeResponseModel> getCourseDetailsUsingJoinCodeSignUp(String joinCode) {
		return retroApi.getCourseDetailsByJoinCode(joinCode);
	}

	/**
	 * Calls editDiscussion, which issues POST /discussions/edit. The body comes first in the
	 * parameter list; Retrofit binds each argument by its annotation, so the position does not
	 * matter.
	 */
	public Call<AddDiscussionResponseObject> addDiscussionDetails(AddDiscussionRequestObject addDiscussionRequestObject,
			String accessHash, String universitySlug, String courseId) {
				return retroApi.editDiscussion(addDiscussionRequestObject, accessHash, universitySlug, courseId);
	}

	/**
	 * Issues POST /discussions/create. The reply is parsed straight into a DissActivityItem.
	 */
	public Call<DissActivityItem> createDiscussion(CreateDiscussionRequestObject requestObject,
			String authorization,
			String universitySlug,String courseId) {
		return retroApi.createDiscussion(requestObject, authorization, universitySlug, courseId);
	}

	/**
	 * Issues PUT /classes/v2/checkin with the check-in model as the body.
	 */
	public Call<StudentCheckInResponseModel> studentCheckInRequest(String accessHash, String universitySlug,
																   String courseId, StudentCheckInRequestModel studentCheckInRequestModel) {
		return retroApi.studentCheckIn(accessHash, universitySlug, courseId, studentCheckInRequestModel);
	}

	/**
	 * Calls getNumberOfSessions, which issues GET /courses/v2/numsessions. The reply is read as
	 * the generic SuccessResponseObject.
	 */
	public Call<SuccessResponseObject> checkNumberOfSessionsFormations(String authorization, String universitySlug, String courseId) {
		return retroApi.getNumberOfSessions(authorization, universitySlug, courseId);
	}

	/**
	 * Builds a multipart POST to /comments/files/upload. fileToUpload is a prebuilt part, and
	 * originalFileName and fileType become text parts with those exact names.
	 */
	public Call<FileAttachmentResponseModel> postCommentFileUpload(String accessHash, String universitySlug,
																   String courseId, MultipartBody.Part fileToUpload,
																   RequestBody originalFileName,
																   RequestBody fileType) {
		return retroApi.postCommentFileUpload(accessHash, universitySlug, courseId, fileToUpload, originalFileName,
				fileType);
	}

	/**
	 * Calls getPublishSchedule, which issues the bodiless GET on /courses/v3/schedule/publish. The
	 * PUT on the same path is publishNewCourseSchedule.
	 */
	public Call<PublishSchResponseObject> publishCourseSchedule(String authorization, String univSlug, String courseId) {
		return retroApi.getPublishSchedule(authorization, univSlug, courseId);
	}

	/**
	 * Issues POST /tips/update with only the two account headers and no courseid.
	 */
	public Call<SuccessResponseObject> tipsUpdate(String authorization, String univSlug,
			TipsUpdateRequestModel tipsUpdateRequestModel) {
		return retroApi.updateTips(authorization, univSlug, tipsUpdateRequestModel);
	}

	/**
	 * Issues POST /users/profile/create. changeProfileName sends the same
	 * CreateProfileRequestObject type to /users/profile/name/change.
	 */
	public Call<CreateProfileResponseObject> createProfileRequest(String authorization,
			String universitySlug,
																  CreateProfileRequestObject createProfileRequestObject) {

		return retroApi.createProfile(authorization, universitySlug, createProfileRequestObject);
	}

	/**
	 * courseId comes before universitySlug here, and RetrofitApi.insertFormula declares the headers in that
	 * same order.
	 */
	public Call<ResponseFormulaAdd> insertFormula(String accessHash, String courseId,
															String universitySlug,
															RequestFormulaAdd requestFormulaAdd) {

		return retroApi.insertFormula(accessHash, courseId, universitySlug,
				requestFormulaAdd);
	}

	/**
	 * Issues POST /courses/schedule/edit/enddate. postScheduleStartDate is the matching call for
	 * /courses/schedule/edit/startdate.
	 */
	public Call<SchEndDateResponseObject> postScheduleEndDate(String accessHash, String universitySlug,
															  String courseId, SchEndDateRequestObject endDateRequestObject) {

		return retroApi.scheduleEndDate(accessHash, universitySlug, courseId, endDateRequestObject);

	}

	/**
	 * Issues POST /feedback with Authorization and univSlug only, so feedback is not tied to a
	 * course by header.
	 */
	public Call<SuccessResponseObject> feedBackAdd(String accessHash, String universitySlug,
												   FeedbackModel feedbackModel) {
		return retroApi.feedBackAdd(accessHash,universitySlug,feedbackModel);
	}

	/**
	 * Builds a multipart POST to /images/upload, shaped like postCommentFileUpload: one prebuilt
	 * file part plus originalFileName and fileType text parts.
	 */
	public Call<ResponseImageUpload> uploadImages(String authorization, String univSlug, String courseId,
							  MultipartBody.Part uploadImageToServerModel,
							  RequestBody originalFileName, RequestBody fileTypeModel) {
		return retroApi.uploadImage(authorization, univSlug, courseId, uploadImageToServerModel,
				originalFileName, fileTypeModel);
	}

	/**
	 * Issues GET /classes/attendance/mine/{classId}, with the class id percent-encoded into the
	 * path.
	 */
	public Call<CheckSelfAttendanceResponseModel> checkSelfAttendance(String authorization, String univSlug, String courseId, String classId){
		return retroApi.getSelfAttendance(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues POST /courses/info/files/download. The reply is a JSON model parsed into
	 * FileDownLoadLinkGenerateModel, not the file bytes.
	 */
	public Call<FileDownLoadLinkGenerateModel> downloadCourseInfoFileRequest(String authorization, String universitySlug,
																	 String universityCourseId,
																	 FileDownloadLinkGenerateRequestModel downloadLinkGenerateRequestModel) {
		return retroApi.downloadCourseInfoFileRequest(authorization, universitySlug, universityCourseId, downloadLinkGenerateRequestModel);
	}

	/**
	 * Same request shape as downloadCourseInfoFileRequest, aimed at
	 * /courses/syllabus/files/download.
	 */
	public Call<FileDownLoadLinkGenerateModel> downloadSyllabusFileRequest(String authorization, String universitySlug,
																   String universityCourseId,
																   FileDownloadLinkGenerateRequestModel downloadLinkGenerateRequestModel) {
		return retroApi.downloadSyllabusFileRequest(authorization, universitySlug, universityCourseId, downloadLinkGenerateRequestModel);
	}

	/**
	 * Issues GET /classes/summary/get with classId as a query parameter, unlike getClassPageData,
	 * which puts it in the path.
	 */
	public Call<GetClassSummaryData> getClassSummaryRequest(String authorization, String univSlug,
															String courseId, String classId) {
		return retroApi.getClassSummary(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues POST /classes/summary/save with the summary model as JSON and reads back a generic
	 * success object.
	 */
	public Call<SuccessResponseObject> addClassSummaryRequest(String authorization,
															  String univSlug,
															  String courseId,
															  ClassSummaryModel classSummaryModel) {
		return retroApi.saveClassSummary(authorization, univSlug, courseId, classSummaryModel);
	}

	/**
	 * Issues POST /users/profile/name/change with a CreateProfileRequestObject.
	 * checkProfileChangeStatus reads /users/profile/name/change/status.
	 */
	public Call<SuccessResponseObject> changeProfileName(String authorization, String univSlug,
														 CreateProfileRequestObject createProfileRequestObject){
		return retroApi.changeProfileName(authorization, univSlug, createProfileRequestObject);
	}

	/**
	 * Issues GET /classes/zoom/get-meeting-details with classId as a query parameter. The reply is
	 * parsed into ZoomClassOnlineDetails.
	 */
	public Call<ZoomClassOnlineDetails> getMeetingDetails(String authorization, String univSlug,
														  String courseId, String classId) {
		return retroApi.getMeetingDetails(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues PUT /classes/zoom/meeting/joined. classMeetingLeft sends the same model type to the
	 * sibling path ending in left.
	 */
	public Call<SuccessResponseObject> classMeetingJoined(String authorization, String univSlug,
														  String courseId,
														  ZoomMeetingJoinedLeftReqModel requestModel) {
		return retroApi.markZoomMeetingJoined(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues PUT /classes/zoom/meeting/left with the same ZoomMeetingJoinedLeftReqModel body as
	 * the joined call.
	 */
	public Call<SuccessResponseObject> classMeetingLeft(String authorization, String univSlug,
														String courseId,
														ZoomMeetingJoinedLeftReqModel requestModel) {
		return retroApi.markZoomMeetingLeft(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /classes/check/clash with the proposed timing in CheckClassClashRequest.
	 */
	public Call<CheckClassClashResponse> checkClassClashRequest(String authorization, String univSlug,
																String courseId,
																CheckClassClashRequest checkClassClashRequest) {
		return retroApi.checkClassClash(authorization, univSlug, courseId, checkClassClashRequest);
	}

	/**
	 * Passes the body first, then the three headers, in the same order as the declaration. The
	 * reply is read as SuccessResponseObject; startAttendanceProcess gives the richer view of the
	 * same endpoint.
	 */
	public Call<SuccessResponseObject> startAttendance(RequestAttendanceStart requestAttendanceStart,
													   String authorization,
													   String univSlug,
													   String courseId) {
		return retroApi.startAttendance(requestAttendanceStart, authorization, univSlug,
				courseId);
	}

	/**
	 * Issues POST /internals/attendance/notified with the course headers and the notification
	 * model.
	 */
	public Call<SuccessResponseObject> attendanceNotified(String authorization,
														  String univSlug,
														  String courseId,
														  AttendanceNotifiedReqModel attendanceNotifiedReqModel) {
		return retroApi.attendanceNotified(authorization, univSlug, courseId, attendanceNotifiedReqModel);
	}

	// The second argument is sent as the course id header, the third as the university slug.
	public Call<AddCourseStuResponseObject> addCourseStudents(String authorization, String courseId, String univSlug,
															  CourseAddStuRequestObject requestObject) {
		// The request goes to POST /members/v2/courses/add/students. Here univSlug is passed
		// before courseId because the interface declares the univSlug header first.
		return retroApi.addCourseStudents(authorization, univSlug, courseId, requestObject);
	}

	/**
	 * Issues POST /classes/attendance/schedule. editSessionAutoSchedule sends a PUT to the path
	 * ending in /edit, and both parse SessionAutoScheduleResModel.
	 */
	public Call<SessionAutoScheduleResModel> addSessionAutoSchedule(String authorization, String univSlug,
																	String courseId,
																	AddSessionAutoScheduleReqModel requestModel) {
		return retroApi.addSessionAutoSchedule(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * courseId precedes univSlug, unlike most methods here. RetrofitApi.archiveCourse declares its headers in
	 * the same order, so callers must match it.
	 */
	public Call<SuccessResponseObject> archiveCourse(String authorization, String courseId, String univSlug) {
		return retroApi.archiveCourse(authorization, courseId, univSlug);
	}

	/**
	 * Issues POST /classes/attendance/attending-remotely with the remote-attendance model.
	 */
	public Call<SuccessResponseObject> attendingRemotely(String authorization, String univSlug, String courseId,
														 AttendingRemotelyReqModel requestModel) {
		return retroApi.attendingRemotely(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues GET /classes/attendance/immediate with only the account headers and no course.
	 */
	public Call<AttendanceClassCheckResponseModel> checkClassesForAttendance(String authorization, String univSlug) {
		return retroApi.checkClassesForAttendance(authorization, univSlug);
	}

	/**
	 * Calls getProfileNameChangeStatus, which issues GET /users/profile/name/change/status and
	 * parses the reply as a generic success object.
	 */
	public Call<SuccessResponseObject> checkProfileChangeStatus(String authorization, String univSlug) {
		return retroApi.getProfileNameChangeStatus(authorization, univSlug);
	}

	/**
	 * courseId before univSlug, matching the header order of RetrofitApi.copyArchiveActivity.
	 */
	public Call<SuccessResponseObject> copyArchiveActivity(String authorization, String courseId, String univSlug,
														   CopyClassActivityRequest copyClassActivityRequest) {
		return retroApi.copyArchiveActivity(authorization, courseId, univSlug, copyClassActivityRequest);
	}

	/**
	 * Issues POST /polls/create with the body listed first. The reply is parsed into a
	 * PollActivityItem.
	 */
	public Call<PollActivityItem> createPollRequest(CreatePollRequestObject createPollRequestObject,
													String authorization, String univSlug, String courseId) {
		return retroApi.createPoll(createPollRequestObject, authorization, univSlug, courseId);
	}

	/**
	 * Issues POST /quizzes/create. The reply is the created QuizActivityItem, unlike
	 * editQuizRequest, which returns only a success object.
	 */
	public Call<QuizActivityItem> createQuiz(String authorization, String univSlug, String courseId,
											 CreateQuizRequestObject createQuizRequestObject) {
		return retroApi.createQuiz(authorization, univSlug, courseId, createQuizRequestObject);
	}

	/**
	 * Issues POST /resources/create with the body first and the three headers after it.
	 */
	public Call<ResActivityItem> createResource(CreateResourceRequestObject createResourceRequestObject,
												String authorization, String univSlug, String courseId) {
		return retroApi.createResource(createResourceRequestObject, authorization, univSlug, courseId);
	}

	/**
	 * Deletes recordings with a PUT carrying a body to /classes/v2/zoom/recordings/delete, not
	 * with an HTTP DELETE. The publish call uses a path without the v2 segment.
	 */
	public Call<SuccessResponseObject> deleteZoomMeetingRecording(String authorization, String univSlug,
																  String courseId,
																  ZoomRecordingDeleteReqModel requestModel) {
		return retroApi.deleteZoomRecording(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /classes/summary/files/download. The reply is parsed into
	 * DownloadClassSummaryUrl rather than file content.
	 */
	public Call<DownloadClassSummaryUrl> downloadClassSummaryFileRequest(String authorization, String univSlug,
																		 String courseId,
																		 DownloadClassSummaryRequest downloadClassSummaryRequest) {
		return retroApi.downloadClassSummaryFile(authorization, univSlug, courseId, downloadClassSummaryRequest);
	}

	/**
	 * Issues GET /classes/v3/zoom/recordings/download with classId, recordingId and filename as
	 * query parameters. Each value is URL-encoded, and a null value is dropped from the query
	 * string.
	 */
	public Call<ZoomRecordingDownloadFileResModel> downloadZoomRecordingFile(String authorization, String univSlug,
																			 String courseId, String classId,
																			 String recordingId, String filename) {
		return retroApi.downloadZoomRecording(authorization, univSlug, courseId, classId, recordingId, filename);
	}

	/**
	 * Issues POST /assignments/edit with the instruction changes as JSON.
	 */
	public Call<EditAssgnInstructionResponseObject> editAssignmentInstructions(String authorization, String univSlug,
																			   String courseId,
																			   EditAssgnInstructionRequestObject requestObject) {
		return retroApi.editAssignmentInstructions(authorization, univSlug, courseId, requestObject);
	}

	/**
	 * Issues POST /classes/v2/timings/edit. The reply is parsed into EditClassTimingResponseModel.
	 */
	public Call<EditClassTimingResponseModel> editClassTimings(String authorization, String univSlug, String courseId,
															   EditClassTimingRequestModel requestModel) {
		return retroApi.editClassTimings(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /classes/title/edit and reads a generic success reply.
	 */
	public Call<SuccessResponseObject> editClassTitleRequest(String authorization, String univSlug, String courseId,
															 EditClassTitleRequestModel editClassTitleRequestModel) {
		return retroApi.editClassTitle(authorization, univSlug, courseId, editClassTitleRequestModel);
	}

	/**
	 * courseId comes before univSlug, the same order as RetrofitApi.editVenue, so the arguments
	 * pass straight through to POST /classes/v3/venue/edit.
	 */
	public Call<SuccessResponseObject> editClassVenue(String authorization, String courseId, String univSlug,
													  EditVenueModel editVenueModel) {
		return retroApi.editVenue(authorization, courseId, univSlug, editVenueModel);
	}

	/**
	 * Issues POST /quizzes/edit. Only a success object comes back, so callers needing the updated
	 * quiz must fetch it separately.
	 */
	public Call<SuccessResponseObject> editQuizRequest(String authorization, String univSlug, String courseId,
													   EditQuizRequestObject editQuizRequestObject) {
		return retroApi.editQuizRequest(authorization, univSlug, courseId, editQuizRequestObject);
	}

	/**
	 * Issues PUT /classes/attendance/schedule/edit with the edit model.
	 */
	public Call<SessionAutoScheduleResModel> editSessionAutoSchedule(String authorization, String univSlug,
																	 String courseId,
																	 EditSessionAutoScheduleReqModel requestModel) {
		return retroApi.editSessionAutoSchedule(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Calls exportGrades, which issues GET /export/grades with activityType, activityId and email
	 * as query parameters.
	 */
	public Call<SuccessResponseObject> exportAnalyticsData(String authorization, String univSlug, String courseId,
														   String activityType, String activityId, String email) {
		return retroApi.exportGrades(authorization, univSlug, courseId, activityType, activityId, email);
	}

	/**
	 * courseId before univSlug, matching RetrofitApi.getArchiveValidClasses.
	 */
	public Call<ArchiveValidClassesResponse> getArchiveValidClasses(String authorization, String courseId,
																	String univSlug) {
		return retroApi.getArchiveValidClasses(authorization, courseId, univSlug);
	}

	/**
	 * Issues GET /archives/get/validtargetcourses with only the account headers.
	 */
	public Call<ArchiveValidCourseResponse> getArchiveValidCourses(String authorization, String univSlug) {
		return retroApi.getArchiveValidCourses(authorization, univSlug);
	}

	/**
	 * Calls registerAttendanceProxy, which issues GET /classes/attendance/proxy/register.
	 * registerAttendee uses /classes/attendance/register and parses into the same model type.
	 */
	public Call<GetAttendanceProxyCodeResModel> getAttendanceProxyCode(String authorization, String univSlug,
																	   String courseId, String classId) {
		return retroApi.registerAttendanceProxy(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues GET /courses/bppreview/{courseid}. blueprintCourseId fills the path while courseId
	 * goes in the courseid header, so the two ids can differ.
	 */
	public Call<BluePrintPreviewResponseModel> getBlueprintCoursePreview(String authorization, String univSlug,
																		 String courseId, String blueprintCourseId) {
		return retroApi.getBlueprintCoursePreview(authorization, univSlug, courseId, blueprintCourseId);
	}

	/**
	 * Issues GET /courses/blueprint with the current course in the courseid header.
	 */
	public Call<GetBluePrintCoursesResponseModel> getBlueprintCourses(String authorization, String univSlug,
																	  String courseId) {
		return retroApi.getBlueprintCourses(authorization, univSlug, courseId);
	}

	/**
	 * Issues GET /courses/info. saveOfficeHours and postEditCourseDescRequest write under the same
	 * /courses/info prefix.
	 */
	public Call<CourseInfoResponseObject> getCourseInfoData(String authorization, String univSlug, String courseId) {
		return retroApi.getCourseInfoData(authorization, univSlug, courseId);
	}

	/**
	 * Calls getCourseTeam, which issues GET /courses/team with a leading slash.
	 */
	public Call<GetCourseTeamResponseObject> getCourseInfoTeam(String authorization, String univSlug,
															   String courseId) {
		return retroApi.getCourseTeam(authorization, univSlug, courseId);
	}

	/**
	 * Issues GET /courses/v2/mycourses with no courseid header, parsed into MyCourses.
	 */
	public Call<MyCourses> getCourseList(String authorization, String univSlug) {
		return retroApi.getCourseList(authorization, univSlug);
	}

	/**
	 * Issues GET /discussions/preference with classId and discussionId as query parameters. A null
	 * value for either is left out of the URL.
	 */
	public Call<GetDiscussionPublishPreferenceResModel> getDiscussionPreference(String authorization,
																				String univSlug, String courseId,
																				String classId, String discussionId) {
		return retroApi.getDiscussionPreference(authorization, univSlug, courseId, classId, discussionId);
	}

	/**
	 * Issues GET /sso-status with sessionId as a query parameter and no headers.
	 */
	public Call<SSOStatusResponseModel> getSSOStatus(String sessionId) {
		return retroApi.getSsoStatus(sessionId);
	}

	/**
	 * Calls getDailyAttendanceSessions, which issues GET /classes/daily with only the account
	 * headers.
	 */
	public Call<GetAttendanceScheduleResModel> getScheduledAttendanceSessions(String authorization, String univSlug) {
		return retroApi.getDailyAttendanceSessions(authorization, univSlug);
	}

	/**
	 * Issues GET /classes/attendance/scheduled, passing aid as a query parameter.
	 */
	public Call<GetScheduledAttendanceDetailsResModel> getScheduledAttendanceSessionsDetails(String authorization,
																							 String univSlug,
																							 String courseId,
																							 String aid) {
		return retroApi.getScheduledAttendanceDetails(authorization, univSlug, courseId, aid);
	}

	/**
	 * Issues GET /utilities/get-server-time and parses the reply as SuccessResponseObject.
	 */
	public Call<SuccessResponseObject> getServerTime(String authorization, String univSlug) {
		return retroApi.getServerTime(authorization, univSlug);
	}

	/**
	 * Calls getUnresponsiveMembers, which issues GET /classes/attendance/responders with classId
	 * as a query parameter.
	 */
	public Call<GetResponsiveMemberResModel> getUnResponsiveMembers(String authorization, String univSlug,
																	String courseId, String classId) {
		return retroApi.getUnresponsiveMembers(authorization, univSlug, courseId, classId);
	}

	/**
	 * A read sent as POST /users/profile/course/get, so the filter in GetUsersRequestBody goes in
	 * the body.
	 */
	public Call<GetUsersResponseModel> getUsers(String authorization, String univSlug, String courseId,
												GetUsersRequestBody getUsersRequestBody) {
		return retroApi.getUsers(authorization, univSlug, courseId, getUsersRequestBody);
	}

	/**
	 * Issues GET /classes/zoom/recordings/{classId}, with the class id encoded into the path.
	 */
	public Call<GetZoomRecordingsResModel> getZoomMeetingRecordings(String authorization, String univSlug,
																	String courseId, String classId) {
		return retroApi.getZoomRecordings(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues GET /logout carrying only the Authorization header; no univSlug is sent.
	 */
	public Call<SuccessResponseObject> logOutRequest(String authorization) {
		return retroApi.logout(authorization);
	}

	/**
	 * Calls submitMyAttendance, which issues PUT /classes/v2/attendance/mybg with the body first.
	 */
	public Call<SuccessResponseObject> myAttendanceBg(RequestMyAttendance requestMyAttendance, String authorization,
													  String univSlug, String courseId) {
		return retroApi.submitMyAttendance(requestMyAttendance, authorization, univSlug, courseId);
	}

	/**
	 * Issues POST /courses/info/officehours/save with the office-hours request as JSON.
	 */
	public Call<SuccessResponseObject> officeHoursSave(String authorization, String univSlug, String courseId,
													   CourseInfoOfficeHoursSaveRequest courseInfoOfficeHoursSaveRequest) {
		return retroApi.saveOfficeHours(authorization, univSlug, courseId, courseInfoOfficeHoursSaveRequest);
	}

	/**
	 * Issues POST /classes/v4/add, the only v4 path in this interface.
	 */
	public Call<AddClassResponseObject> postAddNewClassRequest(String authorization, String univSlug,
															   String courseId,
															   AddClassRequestObject addClassRequestObject) {
		return retroApi.addClass(authorization, univSlug, courseId, addClassRequestObject);
	}

	/**
	 * Issues POST /courses/v3/schedule/add/weeklyclass. Removal is a DELETE with a body on
	 * /courses/schedule/remove/weeklyclass, a path without v3.
	 */
	public Call<AddWeeklyClassResponseObject> postAddWeeklyClassDetails(String authorization, String univSlug,
																		String courseId,
																		AddWeeklyClassRequestObject addWeeklyClassRequestObject) {
		return retroApi.addWeeklyClass(authorization, univSlug, courseId, addWeeklyClassRequestObject);
	}

	/**
	 * Issues POST /courses/info/edit/description.
	 */
	public Call<EditCourseDescResponseObject> postEditCourseDescRequest(String authorization, String univSlug,
																		String courseId,
																		EditCourseDescRequestObject editCourseDescRequestObject) {
		return retroApi.editCourseDescription(authorization, univSlug, courseId, editCourseDescRequestObject);
	}

	/**
	 * Issues POST /classes/activity/move. Copying from archives goes through copyArchiveActivity
	 * instead.
	 */
	public Call<SuccessResponseObject> postMoveActivityRequest(String authorization, String univSlug,
															   String courseId,
															   MoveClassActivityRequest moveClassActivityRequest) {
		return retroApi.moveClassActivity(authorization, univSlug, courseId, moveClassActivityRequest);
	}

	public Call<RemoveWeeklyClassResponseObject> postRemoveWeeklyClassDetails(String authorization, String univSlug,
																			  String courseId,
																			  RemoveWeeklyClassReqModel removeWeeklyClassReqModel) {
		return retroApi.removeWeeklyClass(authorization, univSlug, courseId, removeWeeklyClassReqModel);
	}

	// Operation types 0 and 2 add the sorting question, 1 edits it.
	public Call<AddQQResponseObject> postReorderQuestionRequest(@OperationType int operationType,
																String authorization, String univSlug,
																String courseId,
																AddSortingQuestionModel sortingQuestionModel) {
		// Codes 0 and 2 send identical arguments to the same add endpoint, so only the contents of
		// sortingQuestionModel can tell them apart on the server.
		if (operationType == 0 || operationType == 2) {
			return retroApi.postReorderQuestionRequest(authorization, univSlug, courseId, sortingQuestionModel);
		}
		// Code 1 reaches quizzes/v2/questions/edit, whose path has no leading slash and so
		// resolves against the base URL's path.
		if (operationType == 1) {
			return retroApi.editReorderQuestion(authorization, univSlug, courseId, sortingQuestionModel);
		}
		// Any other code, such as 3 or -1, throws here before a Call is created, so no request is
		// ever sent.
		throw new IllegalArgumentException("Only Add published/unpublished and edit unpublished sorting type question request is permissible");
	}

	/**
	 * Issues POST /courses/schedule/edit/startdate with the new start date in the body.
	 */
	public Call<SchStartDateResponseObject> postScheduleStartDate(String authorization, String univSlug,
																  String courseId,
																  SchStartDateRequestObject startDateRequestObject) {
		return retroApi.scheduleStartDate(authorization, univSlug, courseId, startDateRequestObject);
	}

	/**
	 * Issues PUT /courses/v3/schedule/publish with a PublishCourseReqModel body.
	 */
	public Call<PublishSchResponseObject> publishNewCourseSchedule(String authorization, String univSlug,
																   String courseId,
																   PublishCourseReqModel courseReqModel) {
		return retroApi.publishNewCourseSchedule(authorization, univSlug, courseId, courseReqModel);
	}

	/**
	 * Issues PUT /classes/zoom/recordings/publish with the publish choices in the body.
	 */
	public Call<SuccessResponseObject> publishZoomMeetingRecordings(String authorization, String univSlug,
																	String courseId,
																	ZoomRecordingPublishReqModel requestModel) {
		return retroApi.publishZoomRecordings(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /queries/lower_hand. queryRaiseHand posts the same model type to
	 * /queries/raise_hand, and both parse RaiseLowerHandQueryResModel.
	 */
	public Call<RaiseLowerHandQueryResModel> queryLowerHand(String authorization, String univSlug, String courseId,
															RaiseLowerHandQueryReqModel requestModel) {
		return retroApi.queryLowerHand(authorization, univSlug, courseId, requestModel);
	}

	public Call<RaiseLowerHandQueryResModel> queryRaiseHand(String authorization, String univSlug, String courseId,
															RaiseLowerHandQueryReqModel requestModel) {
		return retroApi.queryRaiseHand(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /refer with only the account headers and the referral model.
	 */
	public Call<SuccessResponseObject> referOtherColleagues(String authorization, String univSlug,
															ReferOtherColleaguesReqModel requestModel) {
		return retroApi.referOtherColleagues(authorization, univSlug, requestModel);
	}

	/**
	 * Calls registerAttendeeCode, which issues GET /classes/attendance/register with classId as a
	 * query parameter.
	 */
	public Call<GetAttendanceProxyCodeResModel> registerAttendee(String authorization, String univSlug,
																 String courseId, String classId) {
		return retroApi.registerAttendeeCode(authorization, univSlug, courseId, classId);
	}

	/**
	 * Issues an HTTP DELETE on /classes/remove/{classId}, with the class id in the path.
	 */
	public Call<SuccessResponseObject> removeClassRequest(String authorization, String univSlug, String courseId,
														  String classId) {
		return retroApi.removeClass(authorization, univSlug, courseId, classId);
	}

	/**
	 * courseId comes before univSlug, matching RetrofitApi.removeCourse. It issues DELETE
	 * /courses/remove with the course named only by the courseid header.
	 */
	public Call<SuccessResponseObject> removeCourse(String authorization, String courseId, String univSlug) {
		return retroApi.removeCourse(authorization, courseId, univSlug);
	}

	public Call<RemoveQQResponseObject> removeQQRequest(String authorization, String univSlug, String courseId,
														RemoveQQRequestObject removeQQRequestObject) {
		return retroApi.removeQQRequest(authorization, univSlug, courseId, removeQQRequestObject);
	}

	/**
	 * Issues POST /activities/save/publish-pref with the default publish settings.
	 */
	public Call<SuccessResponseObject> savePublishPreference(String authorization, String univSlug, String courseId,
															 ActivityPublishDefaultsReqModel requestModel) {
		return retroApi.savePublishPreference(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Calls recordNotified, which issues POST /internals/record/notified with only the
	 * Authorization header.
	 */
	public Call<SuccessResponseObject> sendAttendanceNotifiedThrough(String authorization,
																	 NotificationRecordReqModel requestModel) {
		return retroApi.recordNotified(authorization, requestModel);
	}

	/**
	 * Takes the model first but passes it last to match the interface. The request is POST
	 * /internals/v3/report/attendance.
	 */
	public Call<SuccessResponseObject> sendUserState(InternalReportModel internalReportModel, String authorization,
													 String univSlug, String courseId) {
		return retroApi.sendUserState(authorization, univSlug, courseId, internalReportModel);
	}

	/**
	 * Calls initializeBlueprintCourse, which issues PUT /courses/initialize with the blueprint
	 * choice in the body.
	 */
	public Call<SetBluePrintCourseResponseModel> setBlueprintCourseStatus(String authorization, String univSlug,
																		  String courseId,
																		  SetBluePrintCourseRequestModel requestModel) {
		return retroApi.initializeBlueprintCourse(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues PUT /sortpref/update with no courseid header.
	 */
	public Call<SuccessResponseObject> setSortPreference(String authorization, String univSlug,
														 SetSortPreferenceReqModel requestModel) {
		return retroApi.setSortPreference(authorization, univSlug, requestModel);
	}

	/**
	 * Issues POST /courses/timezone/set for one course. getTimeZoneList reads the list from
	 * /courses/timezone/get.
	 */
	public Call<SetTimezoneResponseObject> setTimezone(String authorization, String univSlug, String courseId,
													   SetTimezoneRequestObject setTimezoneRequestObject) {
		return retroApi.setTimezone(authorization, univSlug, courseId, setTimezoneRequestObject);
	}

	/**
	 * Passes its arguments straight through; the body-first order is the same in the interface.
	 */
	public Call<StartAttendanceResModel> startAttendanceProcess(RequestAttendanceStart requestAttendanceStart,
																String authorization, String univSlug,
																String courseId) {
		return retroApi.startAttendanceProcess(requestAttendanceStart, authorization, univSlug, courseId);
	}

	/**
	 * Issues PUT /classes/v2/attendance/stop. The reply is parsed into StopAttendanceStudents.
	 */
	public Call<StopAttendanceStudents> stopAttendance(RequestAttendanceStop requestAttendanceStop,
													   String authorization, String univSlug, String courseId) {
		return retroApi.stopAttendance(requestAttendanceStop, authorization, univSlug, courseId);
	}

	/**
	 * Issues POST /classes/attendance/proxy/mark with the submitted codes in the body.
	 */
	public Call<SubmitAttendanceProxyCodesResModel> submitAttendanceCodes(String authorization, String univSlug,
																		  String courseId,
																		  SubmitAttendanceProxyCodesReqModel requestModel) {
		return retroApi.submitAttendanceCodes(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Calls submitRssi, which issues POST /classes/attendance/neighbours with
	 * SubmitRssiValueReqModel as the body.
	 */
	public Call<SuccessResponseObject> submitRSSI(String authorization, String univSlug, String courseId,
												  SubmitRssiValueReqModel requestModel) {
		return retroApi.submitRssi(authorization, univSlug, courseId, requestModel);
	}

	/**
	 * Issues POST /geturl/announcements/files/upload. Like the other /geturl fetches, it sends a
	 * FileUploadLinkRequest and parses a FileUploadLinkResponse.
	 */
	public Call<FileUploadLinkResponse> uploadAnnouncementFileUrlFetchRequest(String authorization, String univSlug,
																			  String courseId,
																			  FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadAnnouncementFileFetch(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/assignments/files/upload with the same request and reply types as the
	 * other link fetches.
	 */
	public Call<FileUploadLinkResponse> uploadAssgnAttachmentUrlFetchRequest(String authorization, String univSlug,
																			 String courseId,
																			 FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadAssgnAttachmentUrlFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/discussions/files/upload.
	 */
	public Call<FileUploadLinkResponse> uploadDiscussionFileFetchRequest(String authorization, String univSlug,
																		 String courseId,
																		 FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadDiscussionFileFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/classes/summary/files/upload. It returns a link response, whereas
	 * uploadFileToClassSummaryRequest uploads the file itself as multipart.
	 */
	public Call<FileUploadLinkResponse> uploadFileToClassSummaryFetchRequest(String authorization, String univSlug,
																			 String courseId,
																			 FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadClassSummaryFileFetch(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Builds a multipart POST to /classes/summary/files/upload with the file part plus four text
	 * parts: originalFileName, fileType, activityId and activityType.
	 */
	public Call<ClassSummaryUploadAttachModel> uploadFileToClassSummaryRequest(String authorization, String univSlug,
																			   String courseId,
																			   MultipartBody.Part file,
																			   RequestBody originalFileName,
																			   RequestBody fileType,
																			   RequestBody activityId,
																			   RequestBody activityType) {
		return retroApi.uploadFileToClassSummary(authorization, univSlug, courseId, file, originalFileName, fileType,
				activityId, activityType);
	}

	/**
	 * Issues POST /geturl/courses/info/upload, a path without the files segment that the download
	 * route has.
	 */
	public Call<FileUploadLinkResponse> uploadFileToCourseInfoFetchRequest(String authorization, String univSlug,
																		   String courseId,
																		   FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadCourseInfoFileFetch(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/courses/syllabus/upload.
	 */
	public Call<FileUploadLinkResponse> uploadFileToSyllabusFetchRequest(String authorization, String univSlug,
																		 String courseId,
																		 FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadFileToSyllabusFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/polls/files/upload.
	 */
	public Call<FileUploadLinkResponse> uploadPollFileFetchRequest(String authorization, String univSlug,
																   String courseId,
																   FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadPollFileFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/queries/files/upload.
	 */
	public Call<FileUploadLinkResponse> uploadQueryFileFetchRequest(String authorization, String univSlug,
																	String courseId,
																	FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadQueryFileFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/quizzes/files/upload.
	 */
	public Call<FileUploadLinkResponse> uploadQuizFileFetchRequest(String authorization, String univSlug,
																   String courseId,
																   FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadQuizFileFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Issues POST /geturl/resources/files/upload.
	 */
	public Call<FileUploadLinkResponse> uploadResourceFileFetchRequest(String authorization, String univSlug,
																	   String courseId,
																	   FileUploadLinkRequest fileUploadLinkRequest) {
		return retroApi.uploadResourceFileFetchRequest(authorization, univSlug, courseId, fileUploadLinkRequest);
	}

	/**
	 * Calls markZoomAttendance, which issues POST /classes/zoom/attendance/mark.
	 */
	public Call<SuccessResponseObject> zoomAttendanceMark(String authorization, String univSlug, String courseId,
														  ZoomMeetingAttendanceModel zoomMeetingAttendanceModel) {
		return retroApi.markZoomAttendance(authorization, univSlug, courseId, zoomMeetingAttendanceModel);
	}

	/**
	 * Package-private, so only code in this package can use it directly. Every parameter is bound
	 * by its annotation, so declaration order is free. Paths that start with a slash resolve from
	 * the host root of the base URL, which drops any path the base URL has.
	 */
	interface RetrofitApi {

		/**
		 * The query appears as ?emailId=... on the URL. No Authorization header is declared here
		 * or on the password-reset calls that follow.
		 */
		@GET("/server")
		Call<GetEmailResponseObject> getGatewayServer(@Query("emailId") String emailId);

		@POST("/email")
		Call<GetEmailResponseObject> postEmail(@Body GetEmailRequestObject requestObject);

		@POST("/forgotpassword")
		Call<ForgotPasswordResponseObject> forgotPassword(@Body ForgotPasswordRequestObject requestObject);

		@POST("/verifytemppass")
		Call<TempPassResponseObject> verifyTempPassword(@Body TempPassRequestObject resetPasswordRequestObject);

		@POST("/resendtemppass")
		Call<SuccessResponseObject> resendTempPassword(@Body ReSendTempPassRequestObject reSendTempPassRequestObject);

		/**
		 * HTTP header names are case-insensitive, so univSlug here and courseid elsewhere reach
		 * the server regardless of the casing it expects.
		 */
		@POST("/users/profile/password/change")
		Call<SuccessResponseObject> changePassword(@Header("Authorization") String authorization, @Header("univSlug") String uenSlug,
												   @Body ChangePasswordModel changePasswordModel);

		@POST("/setpassword")
		Call<SetPasswordresponseObject> setPassword(@Body SetPasswordRequestObject requestObject);

		@POST("/signup/v2/teacher")
		Call<TeacherSignupResponseObject> signupTeacher(@Body TeacherSignupRequestObject teacherSignupRequestObject);

		@POST("/beambassador")
		Call<BeAmbassadorResponseObject> postAmbassador(@Body BeAmbassadorRequestObject beAmbassadorRequestObject);

		@POST("/users/profile/avatar/get")
		Call<AvatarResponseModel> getAvatar(@Body GetAvatarRequestObject getAvatarRequestObject);

		@Multipart
		@POST("/users/profile/avatar/create")
		Call<SetAvatarResponseObject> uploadAvatar(@Header("Authorization") String authorization, @Header("univSlug") String uenSlug,
 												   @Part MultipartBody.Part image,
												   @Part("imageUploaded") RequestBody base64String,
												   @Part("fileType") RequestBody fileTypeName);

		/**
		 * Has no file part, only three named text parts, so the form carries metadata alone.
		 */
		@Multipart
		@POST("/users/profile/avatar/create")
		Call<SetAvatarResponseObject> uploadNoAvatar(@Header("Authorization") String authorization, @Header("univSlug") String uenSlug,
													 @Part("imageUploaded") RequestBody base64String,
													 @Part("fileType") RequestBody fileTypeName,
													 @Part("fileName") RequestBody fileName);

		/**
		 * Retrofit omits a header whose value is null instead of sending it empty, so a missing
		 * token produces a request with no Authorization header.
		 */
		@GET("/courses/v2/mycourses")
		Call<MyCourses> getCourseList(@Header("Authorization") String authorization, @Header("univSlug") String univSlug);

		@POST("/login-sso")
		Call<SSOLoginResponseModel> postSsoLogin(@Body SSOLoginRequestModel requestObject);

		@GET("/sso-status")
		Call<SSOStatusResponseModel> getSsoStatus(@Query("sessionId") String sessionId);

		/**
		 * The String body passes through the converter chain like any model.
		 */
		@POST("/requestLoginWithoutSign")
		Call<SuccessResponseObject> requestSignInWithoutLogin(@Body String body);

		@POST("/requestSignIn")
		Call<SuccessResponseObject> requestSignInWithLogin(@Header("Authorization") String authorization, @Header("univSlug") String uenSlug, @Body String body);

		@POST("/login")
		Call<LoginResponseObject> login(@Body LoginRequestObject requestObject);

		/**
		 * Declares only Authorization; neither univSlug nor courseid is sent.
		 */
		@POST("/notifications/unsubscribe/courses")
		Call<SuccessResponseObject> unsubscribeCourseNotifications(@Header("Authorization") String authorization, @Body SubcribeRequestModel requestModel);

		@POST("/signup/student")
		Call<GetEmailResponseObject> signUpStudent(@Body JoinCodeSubmitRequestModel requestModel);

		/**
		 * Takes only the two account headers, so the zone list is not tied to a course.
		 */
		@GET("/courses/timezone/get")
		Call<GetTimezoneResponseObject> getTimeZoneList(@Header("Authorization") String authorization,
														@Header("univSlug") String univSlug);

		@GET("/courses/v2/details")
		Call<CourseTimelineObject> getCourseData(@Header("Authorization") String accessHash,
												  @Header("univSlug") String universitySlug,
												  @Header("courseid") String courseId);

		/**
		 * Has exactly the same annotations as cancelClass below, so both methods produce the same
		 * request.
		 */
		@POST("/classes/v3/schedule/cancel")
		Call<CancelClassResponseObject> cancelClassSchedule(@Header("Authorization") String accessHash,
															@Header("univSlug") String universitySlug,
															@Header("courseid") String courseId,
															@Body CancelClassRequestObject cancelClassRequestObject);

		/**
		 * Same as archiveCourse: a PUT with an empty body, where the course comes only from the
		 * courseid header.
		 */
		@PUT("/courses/v2/publish")
		Call<GoliveResponseObject> publishCourse(@Header("Authorization") String accessHash,
												 @Header("univSlug") String universitySlug,
												 @Header("courseid") String courseId);

		/**
		 * A PUT with a JSON body. The class to start is identified inside ClassStartRequestModel.
		 */
		@PUT("/classes/v2/start")
		Call<StartClassResponseObject> startClass(@Header("Authorization") String accessHash,
												 @Header("univSlug") String universitySlug,
												 @Header("courseid") String courseId,
												 @Body ClassStartRequestModel classStartRequestModel);

		@GET("/classes/end/{classId}")
		Call<EndClassResponseObject> endClass(@Header("Authorization") String accessHash,
                                              @Header("univSlug") String universitySlug,
                                              @Header("courseid") String courseId,
                                              @Path("classId") String classId);

		/**
		 * Shares the /classes/ prefix with routes such as /classes/daily. Any classId becomes the
		 * single path segment after /classes/.
		 */
		@GET("/classes/{classId}")
		Call<ClassPageData> getClassPageData(@Header("Authorization") String accessHash,
												 @Header("univSlug") String universitySlug,
												 @Header("courseid") String courseId,
												 @Path("classId") String classId);

		/**
		 * Removes a member with a POST carrying a body, not with a DELETE.
		 */
		@POST("/courses/members/remove")
		Call<SuccessResponseObject> removeCourseMember(@Header("Authorization") String accessHash,
																@Header("univSlug") String universitySlug,
																@Header("courseid") String courseId,
																@Body RemoveCourseTeamRequestObject removeCourseTeamRequestObject);

		/**
		 * Has no leading slash. With a base URL ending in /api/, this resolves to
		 * .../api/courses/team, while a slash-led path would drop the /api part.
		 */
		@PUT("courses/team")
		Call<ChangeCourseTeamMemberRolesResponseModel> changeCourseTeamRoles(@Header("Authorization") String accessHash,
																	   @Header("univSlug") String universitySlug,
																	   @Header("courseid") String courseId,
																	   @Body ChangeCourseTeamMemberRolesRequestModel changeCourseTeamMembersRolesRequestModel);

		/**
		 * Sits under /members rather than /courses, unlike the remove call above.
		 */
		@POST("/members/courses/add/team")
		Call<AddCourseTeamResponseObject> addCourseMember(@Header("Authorization") String accessHash,
																@Header("univSlug") String universitySlug,
																@Header("courseid") String courseId,
																@Body AddCourseTeamRequestObject addCourseTeamRequestObject);

		/**
		 * A POST with the attendance marks in MarkPresentRequestObject.
		 */
		@POST("/classes/v2/attendance/set")
		Call<SetClassAttendanceResponseModel> setClassAttendance(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
										 @Header("courseid") String courseId,
										 @Body MarkPresentRequestObject markPresentRequestObject);

		/**
		 * The class id is in the path, while the course stays in the header.
		 */
		@GET("/classes/v2/attendance/get/{classId}")
		Call<ClassAttendanceModel> getClassAttendance(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
										  @Header("courseid") String courseId,
										  @Path("classId") String classId);

		/**
		 * Declares no courseid header; the body alone describes the course.
		 */
		@POST("/courses/v2/create")
		Call<CreateCourseResponseObject> createCourse(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
													   @Body CreateCourseRequestObject courseRequestObject);

		/**
		 * Same path and method as cancelClassSchedule above.
		 */
		@POST("/classes/v3/schedule/cancel")
		Call<CancelClassResponseObject> cancelClass(@Header("Authorization") String accessHash,
													@Header("univSlug") String universitySlug,
													@Header("courseid") String courseId,
													@Body CancelClassRequestObject cancelClassRequestObject);

		/**
		 * POST with SetClassInchargeRequestObject as the body.
		 */
		@POST("/classes/v2/team/incharge/edit")
		Call<SetClassInchargeResponseObject> setClassIncharge(@Header("Authorization") String accessHash,
															  @Header("univSlug") String universitySlug,
															  @Header("courseid") String courseId,
															  @Body SetClassInchargeRequestObject requestObject);

		/**
		 * Uses PUT, where its neighbours use POST.
		 */
		@PUT("/classes/v2/team/edit")
		Call<EditClassTeamResponseObject> editClassTeam(@Header("Authorization") String accessHash,
														@Header("univSlug") String universitySlug,
														@Header("courseid") String courseId,
														@Body EditClassTeamRequestObject editClassTeamRequestObject);

		/**
		 * POST to the assistants edit route under /classes/v2/team.
		 */
		@POST("/classes/v2/team/assistants/edit")
		Call<EditClassTAResponseObject> editClassTeachingAssistants(@Header("Authorization") String accessHash,
                                                                    @Header("univSlug") String universitySlug,
                                                                    @Header("courseid") String courseId,
                                                                    @Body EditClassTARequestObject editClassTARequestObject);

		/**
		 * Has no version segment in its path.
		 */
		@POST("/classes/topics/edit")
		Call<EditClassTopicResponseObject> editClassTopic(@Header("Authorization") String accessHash,
                                                          @Header("univSlug") String universitySlug,
                                                          @Header("courseid") String courseId,
                                                          @Body EditClassTopicRequestObject editClassTopicRequestObject);

		/**
		 * The lookup goes as POST with a body rather than as GET with a query.
		 */
		@POST("/topics/id")
		Call<GetClassTopicResponseObject> getClassTopic(@Header("Authorization") String accessHash,
                                                        @Header("univSlug") String universitySlug,
                                                        @Header("courseid") String courseId,
                                                        @Body GetClassTopicRequestObject getClassTopicRequestObject);

		/**
		 * POST with a NoRecordClassRequestObject body.
		 */
		@POST("/classes/schedule/norecord")
		Call<SuccessResponseObject> noRecordClass(@Header("Authorization") String accessHash,
                                                  @Header("univSlug") String universitySlug,
                                                  @Header("courseid") String courseId,
                                                  @Body NoRecordClassRequestObject noRecordClassRequestObject);

		/**
		 * POST with an EditAgendaRequestObject body.
		 */
		@POST("/classes/agenda/edit")
		Call<EditAgendaResponseObject> editAgenda(@Header("Authorization") String accessHash,
                                                  @Header("univSlug") String universitySlug,
                                                  @Header("courseid") String courseId,
                                                  @Body EditAgendaRequestObject editAgendaRequestObject);

		/**
		 * The path is the only input and no headers are declared.
		 */
		@GET("/courses/{joinCode}")
		Call<JoinCodeResponseModel> getCourseDetailsByJoinCode(@Path("joinCode") String joinCode);

		/**
		 * The body is declared before the headers, which has no effect on the request Retrofit
		 * builds.
		 */
		@POST("/discussions/edit")
		Call<AddDiscussionResponseObject> editDiscussion(@Body AddDiscussionRequestObject addDiscussionRequestObject,
                                                         @Header("Authorization") String accessHash,
                                                         @Header("univSlug") String universitySlug,
                                                         @Header("courseid") String courseId);

		/**
		 * Same body-first layout as editDiscussion.
		 */
		@POST("/discussions/create")
		Call<DissActivityItem> createDiscussion(@Body CreateDiscussionRequestObject createDiscussionRequestObject,
												 @Header("Authorization") String  accessHash,
												 @Header("univSlug") String universitySlug,
												 @Header("courseid") String courseId);

		/**
		 * PUT with a body for the check-in.
		 */
		@PUT("/classes/v2/checkin")
		Call<StudentCheckInResponseModel> studentCheckIn(@Header("Authorization") String accessHash,
														 @Header("univSlug") String universitySlug,
														 @Header("courseid") String courseId,
														 @Body StudentCheckInRequestModel studentCheckInRequestModel);

		/**
		 * GET with only the account headers.
		 */
		@GET("/users/profile/name/change/status")
		Call<SuccessResponseObject> getProfileNameChangeStatus(@Header("Authorization") String authorization,
											@Header("univSlug") String univSlug);

		@Multipart
		@POST("/comments/files/upload")
		Call<FileAttachmentResponseModel> postCommentFileUpload(@Header("Authorization") String accessHash,
                                                                @Header("univSlug") String universitySlug,
                                                                @Header("courseid") String courseId,
                                                                @Part MultipartBody.Part upload_file,
                                                                @Part("originalFileName") RequestBody originalFileName,
                                                                @Part("fileType") RequestBody fileType);

		/**
		 * Same path as publishNewCourseSchedule but as a GET with no body. Changing either the
		 * method or the path changes which of the two operations the server sees.
		 */
		@GET("/courses/v3/schedule/publish")
		Call<PublishSchResponseObject> getPublishSchedule(@Header("Authorization") String accessHash,
                                               @Header("univSlug") String universitySlug,
                                               @Header("courseid") String courseId);

		/**
		 * POST with the profile model and the two account headers.
		 */
		@POST("/users/profile/create")
		Call<CreateProfileResponseObject> createProfile(@Header("Authorization") String authorization,
														@Header("univSlug") String universitySlug,
														@Body CreateProfileRequestObject createProfileRequestObject);

		@POST("/math/insert")
		Call<ResponseFormulaAdd> insertFormula(@Header("Authorization") String accessHash,
                                               @Header("courseid") String courseId,
                                               @Header("univSlug") String universitySlug,
                                               @Body RequestFormulaAdd requestFormulaAdd);

		@DELETE("/courses/remove")
		Call<SuccessResponseObject> removeCourse(@Header("Authorization") String authorization,
												 @Header("courseid") String courseId,
												 @Header("univSlug") String universitySlug);

		@PUT("/courses/archive")
		Call<SuccessResponseObject> archiveCourse(@Header("Authorization") String authorization,
												 @Header("courseid") String courseId,
												 @Header("univSlug") String universitySlug);

		/**
		 * POST with SchEndDateRequestObject as the body.
		 */
		@POST("/courses/schedule/edit/enddate")
		Call<SchEndDateResponseObject> scheduleEndDate(@Header("Authorization") String accessHash,
                                                       @Header("univSlug") String universitySlug,
                                                       @Header("courseid") String courseId,
                                                       @Body SchEndDateRequestObject endDateRequestObject);

		/**
		 * POST with SchStartDateRequestObject as the body.
		 */
		@POST("/courses/schedule/edit/startdate")
		Call<SchStartDateResponseObject> scheduleStartDate(@Header("Authorization") String accessHash,
                                                       @Header("univSlug") String universitySlug,
                                                       @Header("courseid") String courseId,
                                                       @Body SchStartDateRequestObject startDateRequestObject);

		/**
		 * POST with no courseid header.
		 */
		@POST("/feedback")
		Call<SuccessResponseObject> feedBackAdd(@Header("Authorization") String authorization,
												@Header("univSlug") String universitySlug,
												@Body FeedbackModel feedbackModel);

		/**
		 * The /geturl/ POSTs in this interface all take a FileUploadLinkRequest plus the three
		 * headers and return a FileUploadLinkResponse; only the path segment differs.
		 */
		@POST("/geturl/discussions/files/upload")
		Call<FileUploadLinkResponse> uploadDiscussionFileFetchRequest(@Header("Authorization") String accessHash,
                                                                      @Header("univSlug") String universitySlug,
                                                                      @Header("courseid") String courseId,
                                                                      @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * POST with AttendanceNotifiedReqModel under /internals/attendance.
		 */
		@POST("/internals/attendance/notified")
		Call<SuccessResponseObject> attendanceNotified(@Header("Authorization") String accessHash,
													   @Header("univSlug") String universitySlug,
													   @Header("courseid") String courseId,
													   @Body AttendanceNotifiedReqModel attendanceNotifiedReqModelReqModel);

		/**
		 * Declares only the Authorization header.
		 */
		@POST("/internals/record/notified")
		Call<SuccessResponseObject> recordNotified(@Header("Authorization") String accessHash,
													   @Body NotificationRecordReqModel attendanceNotifiedReqModelReqModel);

		/**
		 * POST under the v3 internal report path.
		 */
		@POST("/internals/v3/report/attendance")
		Call<SuccessResponseObject> sendUserState(@Header("Authorization") String accessHash,
												   @Header("univSlug") String universitySlug,
												   @Header("courseid") String courseId,
												   @Body InternalReportModel internalReportModel);

		/**
		 * POST whose reply is the created QuizActivityItem.
		 */
		@POST("/quizzes/create")
		Call<QuizActivityItem> createQuiz(@Header("Authorization") String accessHash,
                                          @Header("univSlug") String universitySlug,
                                          @Header("courseid") String courseId,
                                          @Body CreateQuizRequestObject createQuizRequestObject);

		/**
		 * Body declared first, headers after.
		 */
		@POST("/resources/create")
		Call<ResActivityItem> createResource(@Body CreateResourceRequestObject createResourceRequestObject, @Header("Authorization") String authorization,
											 @Header("univSlug") String univSlug, @Header("courseid") String courseId);

		/**
		 * PUT with only two headers and no courseid.
		 */
		@PUT("/sortpref/update")
		Call<SuccessResponseObject> setSortPreference(@Header("Authorization") String accessHash, @Header("univSlug") String universitySlug,
														@Body SetSortPreferenceReqModel sortPreferenceRequestObject);

		/**
		 * Has a leading slash, unlike the edit declaration that follows.
		 */
		@POST("/quizzes/v2/questions/add")
		Call<AddQQResponseObject> postReorderQuestionRequest(@Header("Authorization") String accessHash,
                                                             @Header("univSlug") String universitySlug,
                                                             @Header("courseid") String courseId,
                                                             @Body AddSortingQuestionModel resActivityItems);

		/**
		 * Has no leading slash, so it resolves relative to the base URL's path.
		 */
		@POST("quizzes/v2/questions/edit")
		Call<AddQQResponseObject> editReorderQuestion(@Header("Authorization") String accessHash,
                                                                   @Header("univSlug") String universitySlug,
                                                                   @Header("courseid") String courseId,
                                                                   @Body AddSortingQuestionModel resActivityItems);

		/**
		 * Like the other uploads, but adds the activityId and activityType text parts.
		 */
		@Multipart
		@POST("/classes/summary/files/upload")
		Call<ClassSummaryUploadAttachModel> uploadFileToClassSummary(@Header("Authorization") String authorization,
															 @Header("univSlug") String universitySlug,
															 @Header("courseid") String courseId,
															 @Part MultipartBody.Part file,
															 @Part("originalFileName") RequestBody originalFileName,
															 @Part("fileType") RequestBody fileType,
															 @Part("activityId") RequestBody activityId,
															 @Part("activityType") RequestBody activityType);
		/**
		 * Another /geturl/ link fetch, sharing the request and reply types.
		 */
		@POST("/geturl/classes/summary/files/upload")
		Call<FileUploadLinkResponse> uploadClassSummaryFileFetch(@Header("Authorization") String accessHash,
                                                                 @Header("univSlug") String universitySlug,
                                                                 @Header("courseid") String courseId,
                                                                 @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * POST that returns a URL model.
		 */
		@POST("/classes/summary/files/download")
		Call<DownloadClassSummaryUrl> downloadClassSummaryFile(@Header("Authorization") String accessHash,
                                                               @Header("univSlug") String universitySlug,
                                                               @Header("courseid") String courseId,
                                                               @Body DownloadClassSummaryRequest downloadClassSummaryRequest);

		/**
		 * /geturl/ path with no files segment.
		 */
		@POST("/geturl/courses/info/upload")
		Call<FileUploadLinkResponse> uploadCourseInfoFileFetch(@Header("Authorization") String accessHash,
                                                               @Header("univSlug") String universitySlug,
                                                               @Header("courseid") String courseId,
                                                               @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * A POST that returns a link model, not content.
		 */
		@POST("/courses/info/files/download")
		Call<FileDownLoadLinkGenerateModel> downloadCourseInfoFileRequest(@Header("Authorization") String accessHash,
																   @Header("univSlug") String universitySlug,
 																   @Header("courseid") String courseId,
 																   @Body FileDownloadLinkGenerateRequestModel  fileDownloadLinkGenerateRequestModel);

		/**
		 * Same layout as the course-info download above.
		 */
		@POST("/courses/syllabus/files/download")
		Call<FileDownLoadLinkGenerateModel> downloadSyllabusFileRequest(@Header("Authorization") String accessHash,
 																  @Header("univSlug") String universitySlug,
 																  @Header("courseid") String courseId,
 																  @Body FileDownloadLinkGenerateRequestModel  fileDownloadLinkGenerateRequestModel);

		@PUT
		Call<Void> uploadFileToUrl(@Url String url, @Body RequestBody fileToUpload);

		/**
		 * /geturl/ fetch for the assignments area.
		 */
		@POST("/geturl/assignments/files/upload")
        Call<FileUploadLinkResponse> uploadAssgnAttachmentUrlFetchRequest(@Header("Authorization") String accessHash,
                                                                          @Header("univSlug") String universitySlug,
                                                                          @Header("courseid") String courseId,
                                                                          @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * /geturl/ fetch for the queries area.
		 */
		@POST("/geturl/queries/files/upload")
		Call<FileUploadLinkResponse> uploadQueryFileFetchRequest(@Header("Authorization") String accessHash,
                                                                 @Header("univSlug") String universitySlug,
                                                                 @Header("courseid") String courseId,
                                                                 @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * /geturl/ fetch for the syllabus area.
		 */
		@POST("/geturl/courses/syllabus/upload")
		Call<FileUploadLinkResponse> uploadFileToSyllabusFetchRequest(@Header("Authorization") String accessHash,
                                                                      @Header("univSlug") String universitySlug,
                                                                      @Header("courseid") String courseId,
                                                                      @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * /geturl/ fetch for the announcements area.
		 */
		@POST("/geturl/announcements/files/upload")
		Call<FileUploadLinkResponse> uploadAnnouncementFileFetch(@Header("Authorization") String accessHash,
                                                                 @Header("univSlug") String universitySlug,
                                                                 @Header("courseid") String courseId,
                                                                 @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * /geturl/ fetch for the quizzes area.
		 */
		@POST("/geturl/quizzes/files/upload")
		Call<FileUploadLinkResponse> uploadQuizFileFetchRequest(@Header("Authorization") String accessHash,
																 @Header("univSlug") String universitySlug,
																 @Header("courseid") String courseId,
																 @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * /geturl/ fetch for the resources area.
		 */
		@POST("/geturl/resources/files/upload")
		Call<FileUploadLinkResponse> uploadResourceFileFetchRequest(@Header("Authorization") String accessHash,
                                                                    @Header("univSlug") String universitySlug,
                                                                    @Header("courseid") String courseId,
                                                                    @Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * Multipart upload with one file part and two text parts.
		 */
		@Multipart
		@POST("/images/upload")
		Call<ResponseImageUpload> uploadImage(@Header("Authorization") String accessHash,
                                              @Header("univSlug") String universitySlug,
                                              @Header("courseid") String courseId,
                                              @Part MultipartBody.Part upload_file,
                                              @Part("originalFileName") RequestBody originalFileName,
                                              @Part("fileType") RequestBody fileType);

		/**
		 * Deletion done as PUT with a body, on a v2 path.
		 */
		@PUT("/classes/v2/zoom/recordings/delete")
		Call<SuccessResponseObject> deleteZoomRecording(@Header("Authorization") String accessHash,
                                            @Header("univSlug") String universitySlug,
                                            @Header("courseid") String courseId,
                                            @Body ZoomRecordingDeleteReqModel zoomRecordingDeleteReqModel);
		
		/**
		 * PUT on a path with no version segment.
		 */
		@PUT("/classes/zoom/recordings/publish")
		Call<SuccessResponseObject> publishZoomRecordings(@Header("Authorization") String accessHash,
                                             @Header("univSlug") String universitySlug,
                                             @Header("courseid") String courseId,
                                             @Body ZoomRecordingPublishReqModel zoomRecordingPublishReqModel);

		/**
		 * Three query parameters, each URL-encoded and dropped when null.
		 */
		@GET("/classes/v3/zoom/recordings/download")
		Call<ZoomRecordingDownloadFileResModel> downloadZoomRecording(@Header("Authorization") String accessHash,
                                                                      @Header("univSlug") String universitySlug,
                                                                      @Header("courseid") String courseId,
                                                                      @Query("classId") String classId,
                                                                      @Query("recordingId") String recordingId,
                                                                      @Query("filename") String filename);

		/**
		 * The class id goes in the path.
		 */
		@GET("/classes/zoom/recordings/{classId}")
		Call<GetZoomRecordingsResModel> getZoomRecordings(@Header("Authorization") String accessHash,
                                                          @Header("univSlug") String universitySlug,
                                                          @Header("courseid") String courseId,
                                                          @Path("classId") String classId);

		/**
		 * GET with only the account headers.
		 */
		@GET("/utilities/get-server-time")
		Call<SuccessResponseObject> getServerTime(@Header("Authorization") String accessHash,
                                          @Header("univSlug") String universitySlug);

		/**
		 * PUT for the joined mark.
		 */
		@PUT("/classes/zoom/meeting/joined")
		Call<SuccessResponseObject> markZoomMeetingJoined(@Header("Authorization") String accessHash,
                                                  @Header("univSlug") String universitySlug,
                                                  @Header("courseid") String courseId,
                                                  @Body ZoomMeetingJoinedLeftReqModel zoomMeetingJoinedLeftReqModel);

		/**
		 * PUT for the left mark.
		 */
		@PUT("/classes/zoom/meeting/left")
		Call<SuccessResponseObject> markZoomMeetingLeft(@Header("Authorization") String accessHash,
                                                                @Header("univSlug") String universitySlug,
                                                                @Header("courseid") String courseId,
                                                                @Body ZoomMeetingJoinedLeftReqModel zoomMeetingJoinedLeftReqModel);

		/**
		 * classId is sent as a query parameter.
		 */
		@GET("/classes/zoom/get-meeting-details")
		Call<ZoomClassOnlineDetails> getMeetingDetails(@Header("Authorization") String accessHash,
														@Header("univSlug") String universitySlug,
														@Header("courseid") String courseId,
														@Query("classId") String classId);

		/**
		 * POST with AttendingRemotelyReqModel as the body.
		 */
		@POST("/classes/attendance/attending-remotely")
		Call<SuccessResponseObject> attendingRemotely(@Header("Authorization") String accessHash,
													   @Header("univSlug") String universitySlug,
													   @Header("courseid") String courseId,
													   @Body AttendingRemotelyReqModel attendingRemotelyReqModel);

		/**
		 * POST with ZoomMeetingAttendanceModel as the body.
		 */
		@POST("/classes/zoom/attendance/mark")
		Call<SuccessResponseObject> markZoomAttendance(@Header("Authorization") String accessHash,
                                                       @Header("univSlug") String universitySlug,
                                                       @Header("courseid") String courseId,
                                                       @Body ZoomMeetingAttendanceModel zoomMeetingAttendanceModel);

		/**
		 * Same method, path and body as startAttendance below. Only the declared response type
		 * differs, so this call parses the reply into StartAttendanceResModel.
		 */
		@PUT("/classes/v2/attendance/start")
		Call<StartAttendanceResModel> startAttendanceProcess(@Body RequestAttendanceStart requestAttendanceStart,
												   @Header("Authorization") String accessHash,
                                                               @Header("univSlug") String universitySlug,
                                                               @Header("courseid") String courseId);

		/**
		 * Same request as startAttendanceProcess. Only SuccessResponseObject's fields are read
		 * from the reply.
		 */
		@PUT("/classes/v2/attendance/start")
		Call<SuccessResponseObject> startAttendance(@Body RequestAttendanceStart requestAttendanceStart,
												   @Header("Authorization") String accessHash,
                                                   @Header("univSlug") String universitySlug,
                                                   @Header("courseid") String courseId);

		/**
		 * classId is sent as a query parameter.
		 */
		@GET("/classes/attendance/responders")
		Call<GetResponsiveMemberResModel> getUnresponsiveMembers(@Header("Authorization") String accessHash,
                                                 @Header("univSlug") String universitySlug,
                                                 @Header("courseid") String courseId,
                                                 @Query("classId") String classId);

		/**
		 * PUT with the body first; the reply is StopAttendanceStudents.
		 */
		@PUT("/classes/v2/attendance/stop")
		Call<StopAttendanceStudents> stopAttendance(@Body RequestAttendanceStop requestAttendanceStop,
										  @Header("Authorization") String authorization,
                                          @Header("univSlug") String univSlug,
                                          @Header("courseid") String courseId);

		/**
		 * The class id goes in the path.
		 */
		@GET("/classes/attendance/mine/{classId}")
		Call<CheckSelfAttendanceResponseModel> getSelfAttendance(@Header("Authorization") String authorization,
                                                                 @Header("univSlug") String univSlug,
                                                                 @Header("courseid") String courseId,
                                                                 @Path("classId") String classId);

		/**
		 * GET with only the account headers.
		 */
		@GET("/archives/get/validtargetcourses")
		Call<ArchiveValidCourseResponse> getArchiveValidCourses(@Header("Authorization") String accessHash,
																 @Header("univSlug") String universitySlug);

		/**
		 * Declares courseid before univSlug.
		 */
		@GET("/archives/get/validtargetclasses")
		Call<ArchiveValidClassesResponse> getArchiveValidClasses(@Header("Authorization") String accessHash,
													@Header("courseid") String courseId,
													@Header("univSlug") String universitySlug);

		/**
		 * Declares courseid before univSlug.
		 */
		@POST("/archives/copy/activity")
		Call<SuccessResponseObject> copyArchiveActivity(@Header("Authorization") String accessHash,
                                                         @Header("courseid") String courseId,
                                                         @Header("univSlug") String universitySlug,
                                                         @Body CopyClassActivityRequest copyClassActivityRequest);

		/**
		 * POST with MoveClassActivityRequest as the body.
		 */
		@POST("/classes/activity/move")
		Call<SuccessResponseObject> moveClassActivity(@Header("Authorization") String accessHash,
                                                         @Header("univSlug") String universitySlug,
                                                         @Header("courseid") String courseId,
                                                         @Body MoveClassActivityRequest moveClassActivityRequest);

		/**
		 * GET on the slash-led /courses/team. The role change is the PUT on courses/team without
		 * the slash.
		 */
		@GET("/courses/team")
		Call<GetCourseTeamResponseObject> getCourseTeam(@Header("Authorization") String authorization,
                                                                 @Header("univSlug") String univSlug,
                                                                 @Header("courseid") String courseId);
	
		//Course info and office hours
		@GET("/courses/info")
		Call<CourseInfoResponseObject> getCourseInfoData(@Header("Authorization") String authorization,
															 @Header("univSlug") String univSlug,
															 @Header("courseid") String courseId);

		/**
		 * POST under /courses/info.
		 */
		@POST("/courses/info/officehours/save")
		Call<SuccessResponseObject> saveOfficeHours(@Header("Authorization") String authorization,
                                         @Header("univSlug") String univSlug,
                                         @Header("courseid") String courseId,
                                         @Body CourseInfoOfficeHoursSaveRequest courseInfoOfficeHoursSaveRequest);

        /**
         * PUT with SetBluePrintCourseRequestModel as the body.
         */
        @PUT("/courses/initialize")
		Call<SetBluePrintCourseResponseModel> initializeBlueprintCourse(@Header("Authorization") String authorization,
														  @Header("univSlug") String univSlug,
														  @Header("courseid") String courseId,
														  @Body SetBluePrintCourseRequestModel setBluePrintCourseRequestObject);

		/**
		 * GET with the three headers.
		 */
		@GET("/courses/blueprint")
		Call<GetBluePrintCoursesResponseModel>getBlueprintCourses(@Header("Authorization") String authorization,
														   @Header("univSlug") String univSlug,
														   @Header("courseid") String courseId);

		@GET("/courses/bppreview/{courseid}")
		Call<BluePrintPreviewResponseModel> getBlueprintCoursePreview(@Header("Authorization") String authorization,
															 @Header("univSlug") String univSlug,
                                                           @Header("courseid") String courseId,
                                                           @Path("courseid") String blueprintCourseId);

		/**
		 * Both ids are query parameters; a null one is omitted.
		 */
		@GET("/discussions/preference")
		Call<GetDiscussionPublishPreferenceResModel> getDiscussionPreference(@Header("Authorization") String authorization,@Header("univSlug") String univSlug,
																@Header("courseid") String courseId, @Query("classId") String classId, @Query("discussionId") String discussionId);

		/**
		 * v3 add path; the removal path below has no v3.
		 */
		@POST("/courses/v3/schedule/add/weeklyclass")
		Call<AddWeeklyClassResponseObject> addWeeklyClass(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
										  @Header("courseid") String courseId,
										  @Body AddWeeklyClassRequestObject addWeeklyClassRequestModel);

		@HTTP(method = "DELETE", path = "/courses/schedule/remove/weeklyclass", hasBody = true)
		Call<RemoveWeeklyClassResponseObject> removeWeeklyClass(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
										  @Header("courseid") String courseId,
										  @Body RemoveWeeklyClassReqModel removeWeeklyClassReqModel);

		/**
		 * GET with only the account headers.
		 */
		@GET("/classes/daily")
		Call<GetAttendanceScheduleResModel> getDailyAttendanceSessions(@Header("Authorization") String authorization, @Header("univSlug") String univSlug);

		/**
		 * Body declared first.
		 */
		@POST("/polls/create")
		Call<PollActivityItem> createPoll(@Body CreatePollRequestObject createPollRequestObject,
												 @Header("Authorization") String  authorization,
												 @Header("univSlug") String univSlug,
												 @Header("courseid") String courseId);

		/**
		 * POST with ClassSummaryModel as the body.
		 */
		@POST("/classes/summary/save")
		Call<SuccessResponseObject> saveClassSummary(@Header("Authorization") String authorization,
															 @Header("univSlug") String universitySlug,
															 @Header("courseid") String courseId,
															 @Body ClassSummaryModel classSummaryModel);

		/**
		 * classId is sent as a query parameter.
		 */
		@GET("/classes/summary/get")
		Call<GetClassSummaryData> getClassSummary(@Header("Authorization") String authorization,
                                                  @Header("univSlug") String universitySlug,
                                                  @Header("courseid") String courseId,
                                                  @Query("classId") String classId);

		/**
		 * POST with ActivityPublishDefaultsReqModel as the body.
		 */
		@POST("/activities/save/publish-pref")
		Call<SuccessResponseObject> savePublishPreference(@Header("Authorization") String authorization,@Header("univSlug") String univSlug,
                                                           @Header("courseid") String courseId,
                                                           @Body ActivityPublishDefaultsReqModel activityPublishDefaultsReqModel);

		@HTTP(method = "DELETE", hasBody = true, path = "/classes/remove/{classId}")
		Call<SuccessResponseObject> removeClass(@Header("Authorization") String authorization,@Header("univSlug") String univSlug,
                                               @Header("courseid") String courseId, @Path("classId") String classId);

		/**
		 * POST with EditClassTitleRequestModel as the body.
		 */
		@POST("/classes/title/edit")
		Call<SuccessResponseObject> editClassTitle(@Header("Authorization") String authorization,
                                                   @Header("univSlug") String univSlug,
                                                   @Header("courseid") String courseId,
                                                   @Body EditClassTitleRequestModel editClassTitleRequestModel);

		/**
		 * The only v4 route in this interface.
		 */
		@POST("/classes/v4/add")
		Call<AddClassResponseObject> addClass(@Header("Authorization") String accessHash,
                                                      @Header("univSlug") String universitySlug,
                                                      @Header("courseid") String courseId,
                                                      @Body AddClassRequestObject addClassRequestObject);

		/**
		 * POST on a v2 path.
		 */
		@POST("/classes/v2/timings/edit")
		Call<EditClassTimingResponseModel> editClassTimings(@Header("Authorization") String accessHash,
                @Header("univSlug") String universitySlug,
                @Header("courseid") String courseId, @Body EditClassTimingRequestModel object);

		/**
		 * Declares courseid before univSlug.
		 */
		@POST("/classes/v3/venue/edit")
		Call<SuccessResponseObject> editVenue(@Header("Authorization") String authorization,
                                              @Header("courseid") String courseId,
                                              @Header("univSlug") String univSlug,
                                              @Body EditVenueModel editVenueModel);

		/**
		 * POST whose reply is only a success object.
		 */
		@POST("/quizzes/edit")
		Call<SuccessResponseObject> editQuizRequest(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
                                                  @Header("courseid") String courseId,
                                                  @Body EditQuizRequestObject editQuizRequestObject);

		/**
		 * POST to create an automatic attendance schedule.
		 */
		@POST("/classes/attendance/schedule")
		Call<SessionAutoScheduleResModel> addSessionAutoSchedule(@Header("Authorization") String authorization,
																  @Header("univSlug") String univSlug,
																  @Header("courseid") String courseId,
																  @Body AddSessionAutoScheduleReqModel addSessionAutoScheduleReqModel);

		/**
		 * PUT to edit it.
		 */
		@PUT("/classes/attendance/schedule/edit")
		Call<SessionAutoScheduleResModel> editSessionAutoSchedule(@Header("Authorization") String authorization,
																@Header("univSlug") String univSlug,
																@Header("courseid") String courseId,
																@Body EditSessionAutoScheduleReqModel editSessionAutoScheduleReqModel);

		/**
		 * aid is sent as a query parameter.
		 */
		@GET("/classes/attendance/scheduled")
		Call<GetScheduledAttendanceDetailsResModel> getScheduledAttendanceDetails(@Header("Authorization") String authorization,
                                                                                  @Header("univSlug") String univSlug,
                                                                                  @Header("courseid") String courseId,
                                                                                  @Query("aid") String aid);

		/**
		 * classId is sent as a query parameter.
		 */
		@GET("/classes/attendance/register")
		Call<GetAttendanceProxyCodeResModel> registerAttendeeCode(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
																  @Header("courseid") String courseId, @Query("classId") String classId);

		/**
		 * Lives under /proxy and parses the same model type as registerAttendeeCode.
		 */
		@GET("/classes/attendance/proxy/register")
		Call<GetAttendanceProxyCodeResModel> registerAttendanceProxy(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
																	@Header("courseid") String courseId, @Query("classId") String classId);

		/**
		 * POST with the submitted proxy codes as the body.
		 */
		@POST("/classes/attendance/proxy/mark")
		Call<SubmitAttendanceProxyCodesResModel> submitAttendanceCodes(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
			   																		@Header("courseid") String courseId,
			   																		@Body SubmitAttendanceProxyCodesReqModel submitAttendanceProxyCodesReqModel);

        /**
         * Path segment written in snake_case.
         */
        @POST("/queries/lower_hand")
        Call<RaiseLowerHandQueryResModel> queryLowerHand(@Header("Authorization") String accessHash, @Header("univSlug") String universitySlug,
                                                         @Header("courseid") String courseId,
                                                         @Body RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel);

        /**
         * Same request and reply types as lower_hand.
         */
        @POST("/queries/raise_hand")
        Call<RaiseLowerHandQueryResModel> queryRaiseHand(@Header("Authorization") String accessHash, @Header("univSlug") String universitySlug,
                                                         @Header("courseid") String courseId,
                                                         @Body RaiseLowerHandQueryReqModel raiseLowerHandQueryReqModel);

        @HTTP(method = "DELETE", hasBody = true, path = "/quizzes/questions/remove")
        Call<RemoveQQResponseObject> removeQQRequest(@Header("Authorization") String accessHash,
                                                     @Header("univSlug") String universitySlug,
                                                     @Header("courseid") String courseId,
                                                     @Body RemoveQQRequestObject removeQQRequestObject);

		/**
		 * GET with only the account headers.
		 */
		@GET("/classes/attendance/immediate")
		Call<AttendanceClassCheckResponseModel> checkClassesForAttendance(@Header("Authorization") String authorization, @Header("univSlug") String univSlug);

		/**
		 * GET with the three headers.
		 */
		@GET("/courses/v2/numsessions")
		Call<SuccessResponseObject> getNumberOfSessions(@Header("Authorization") String authorization, @Header("univSlug") String univSlug, @Header("courseid") String courseId);

		/**
		 * Three query parameters, each dropped when null.
		 */
		@GET("/export/grades")
		Call<SuccessResponseObject> exportGrades(@Header("Authorization") String authorization, @Header("univSlug") String univSlug,
												 @Header("courseid") String courseId,
												 @Query("activityType") String activityType,
												 @Query("activityId") String activityId,
												 @Query("email") String email);

		/**
		 * PUT carrying PublishCourseReqModel as the body.
		 */
		@PUT("/courses/v3/schedule/publish")
		Call<PublishSchResponseObject> publishNewCourseSchedule(@Header("Authorization") String authorization,
                                                                 @Header("univSlug") String univSlug,
                                                                 @Header("courseid") String courseId,
                                                                 @Body PublishCourseReqModel courseReqModel);

		/**
		 * PUT with the body first.
		 */
		@PUT("/classes/v2/attendance/mybg")
		Call<SuccessResponseObject> submitMyAttendance(@Body RequestMyAttendance requestMyAttendance,
														   @Header("Authorization") String authorization,
														   @Header("univSlug") String univSlug,
														   @Header("courseid") String courseId);

		/**
		 * A read sent as POST.
		 */
		@POST("/users/profile/course/get")
		Call<GetUsersResponseModel> getUsers(@Header("Authorization") String authorization,
											  @Header("univSlug") String univSlug,
											  @Header("courseid") String courseId,
											  @Body GetUsersRequestBody getUsersRequestBody);

		/**
		 * Declares univSlug before courseid.
		 */
		@POST("/members/v2/courses/add/students")
		Call<AddCourseStuResponseObject> addCourseStudents(@Header("Authorization") String authorization,
														   @Header("univSlug") String univSlug,
														   @Header("courseid") String courseId,
														   @Body CourseAddStuRequestObject courseAddStuRequestObject);

		/**
		 * POST reusing CreateProfileRequestObject as the body.
		 */
		@POST("/users/profile/name/change")
		Call<SuccessResponseObject> changeProfileName(@Header("Authorization") String authorization,
													   @Header("univSlug") String univSlug,
													   @Body CreateProfileRequestObject createProfileRequestObject);

		/**
		 * POST with CheckClassClashRequest as the body.
		 */
		@POST("/classes/check/clash")
		Call<CheckClassClashResponse> checkClassClash(@Header("Authorization") String authorization,
													  @Header("univSlug") String univSlug,
													  @Header("courseid") String courseId,
													  @Body CheckClassClashRequest checkClassClashRequest);

		/**
		 * POST under /courses/info.
		 */
		@POST("/courses/info/edit/description")
		Call<EditCourseDescResponseObject> editCourseDescription(@Header("Authorization") String authorization,
																 @Header("univSlug") String univSlug,
																 @Header("courseid") String courseId,
																 @Body EditCourseDescRequestObject editCourseDescRequestObject);

		/**
		 * POST with only the two account headers.
		 */
		@POST("/tips/update")
		Call<SuccessResponseObject> updateTips(@Header("Authorization") String authorization,
											   @Header("univSlug") String univSlug,
											   @Body TipsUpdateRequestModel tipsUpdateRequestModel);

		/**
		 * POST under /courses/timezone.
		 */
		@POST("/courses/timezone/set")
		Call<SetTimezoneResponseObject> setTimezone(@Header("Authorization") String authorization,
													@Header("univSlug") String univSlug,
													@Header("courseid") String courseId,
													@Body SetTimezoneRequestObject setTimezoneRequestObject);

		/**
		 * POST with no courseid header.
		 */
		@POST("/refer")
		Call<SuccessResponseObject> referOtherColleagues(@Header("Authorization") String authorization,
														 @Header("univSlug") String univSlug,
														 @Body ReferOtherColleaguesReqModel referOtherColleaguesReqModel);

		/**
		 * POST with SubmitRssiValueReqModel as the body.
		 */
		@POST("/classes/attendance/neighbours")
		Call<SuccessResponseObject> submitRssi(@Header("Authorization") String authorization,
											   @Header("univSlug") String univSlug,
											   @Header("courseid") String courseId,
											   @Body SubmitRssiValueReqModel submitRssiValueReqModel);

		/**
		 * POST with EditAssgnInstructionRequestObject as the body.
		 */
		@POST("/assignments/edit")
		Call<EditAssgnInstructionResponseObject> editAssignmentInstructions(@Header("Authorization") String authorization,
																			@Header("univSlug") String univSlug,
																			@Header("courseid") String courseId,
																			@Body EditAssgnInstructionRequestObject editAssgnInstructionRequestObject);

		/**
		 * /geturl/ fetch for the polls area.
		 */
		@POST("/geturl/polls/files/upload")
		Call<FileUploadLinkResponse> uploadPollFileFetchRequest(@Header("Authorization") String accessHash,
																@Header("univSlug") String universitySlug,
																@Header("courseid") String courseId,
																@Body FileUploadLinkRequest fileUploadLinkRequest);

		/**
		 * GET with only the Authorization header.
		 */
		@GET("/logout")
		Call<SuccessResponseObject> logout(@Header("Authorization") String authorization);
	}

}
