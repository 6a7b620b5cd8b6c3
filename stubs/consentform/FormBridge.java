// Stand-in for UMP's JavaScript bridge of the consent form.
package consentform;

public class FormBridge {
}
