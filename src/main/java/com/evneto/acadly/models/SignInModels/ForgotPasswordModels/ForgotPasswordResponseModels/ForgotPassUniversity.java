/*
 * Pairs a university's name and slug; ForgotPasswordResponseObject holds one as its university
 * field.
 */
package com.evneto.acadly.models.SignInModels.ForgotPasswordModels.ForgotPasswordResponseModels;

public class ForgotPassUniversity {
  public String univName;
  public String univSlug;
}
