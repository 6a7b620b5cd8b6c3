// Stand-in for Room's schema validation result (library internal).
package common;

public class ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg) {
    }
}
