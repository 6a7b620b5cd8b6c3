// Stand-in for UMP's FormError.
package errors;

public class FormError {
}
