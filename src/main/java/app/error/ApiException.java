/*
 * Carries an API failure as a checked exception with a numeric status, a string error code, a
 * readable message and an optional ErrorInfo payload. Constructors set only the detail message,
 * cause and ErrorInfo. Status, code and message are filled afterwards through the setters.
 */
package app.error;

import api.ErrorInfo;

public class ApiException extends Exception {
  /**
   * Separate from Throwable's detail message: getErrorMessage returns only what setErrorMessage
   * stored, and null before that.
   */
  public String errorMessage;

  /**
   * Stays 0 until setStatusCode runs.
   */
  public int statusCode = 0;

  public String errorCode;

  public ErrorInfo errorInfo;

  public String getErrorMessage() {
    return errorMessage;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public ErrorInfo getErrorInfo() {
    return errorInfo;
  }

  /**
   * Overwrites any earlier errorCode with the fixed cancellation code, so a caller can spot a
   * cancelled request by comparing getErrorCode.
   */
  public void markCancelled() {
    errorCode = "requestCancelledError";
  }

  public void setErrorMessage(String message) {
    errorMessage = message;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public void setErrorCode(String errorCode) {
    this.errorCode = errorCode;
  }

  public ApiException() {
    super();
  }

  public ApiException(ErrorInfo errorInfo) {
    super();
    this.errorInfo = errorInfo;
  }

  public ApiException(String detailMessage) {
    super(detailMessage);
  }

  public ApiException(String detailMessage, ErrorInfo errorInfo) {
    super(detailMessage);
    this.errorInfo = errorInfo;
  }

  public ApiException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public ApiException(String detailMessage, ErrorInfo errorInfo, Throwable throwable) {
    super(detailMessage, throwable);
    this.errorInfo = errorInfo;
  }

  public ApiException(ErrorInfo errorInfo, Throwable throwable) {
    super(throwable);
    this.errorInfo = errorInfo;
  }

  public ApiException(Throwable throwable) {
    super(throwable);
  }
}
