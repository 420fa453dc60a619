/* Stand-in school server: the handlers of one area (see SchoolServer). */
package com.evrinix.zsrz.server;

class LibraryApi {
    static void register() {
    }
}
