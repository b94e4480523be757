// Stand-in for the face-verification SDK's mode type (see stubs/app/face/FaceSdk.kt).
package app.facemode

class FaceSdkGrade {
    enum class FaceSdkGradeLevel { GRADE }
}
