// Small replacement of the EJS VideoUtilClass, written for pendulum2m: a stand-in, no video is made.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
