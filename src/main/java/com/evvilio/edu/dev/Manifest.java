/*
 * Holds custom permission name strings as constants reached through Manifest.permission, each
 * embedding this app's package name.
 */
package com.evvilio.edu.dev;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.evvilio.edu.dev.permission.C2D_MESSAGE";
		public static final String MESSAGE = "com.evvilio.edu.dev.push.permission.MESSAGE";
		public static final String MIPUSH_RECEIVE = "com.evvilio.edu.dev.permission.MIPUSH_RECEIVE";
		public static final String PROCESS_PUSH_MSG = "com.evvilio.edu.dev.permission.PROCESS_PUSH_MSG";
		/**
		 * Here the package name ends the string instead of starting it.
		 */
		public static final String dev = "getui.permission.GetuiService.com.evvilio.edu.dev";
	}
}
