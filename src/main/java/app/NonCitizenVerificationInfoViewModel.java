package app;

/** The view model of the non-citizen verification info screen (NonCitizenVerificationInfoBinding). */
public interface NonCitizenVerificationInfoViewModel {
}
