/*
 * Empty final subclass of Common that adds no members of its own.
 */
package app.settings;

import util.Common;

public final class PrimarySheet extends Common {
}
