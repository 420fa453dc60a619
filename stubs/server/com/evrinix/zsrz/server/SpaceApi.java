/* Stand-in school server: the handlers of one area (see SchoolServer). */
package com.evrinix.zsrz.server;

class SpaceApi {
    static void register() {
    }
}
