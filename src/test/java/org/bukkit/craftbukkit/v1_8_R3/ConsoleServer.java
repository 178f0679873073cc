// The stand-in server under a 1.8 server's package name, which the plugin reads as its version
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;

/**
 * Inherits everything, so tests see only the version change.
 */
public class ConsoleServer extends org.bukkit.craftbukkit.v1_12_R1.ConsoleServer {

	public ConsoleServer(File folder) {
		super(folder);
	}
}
