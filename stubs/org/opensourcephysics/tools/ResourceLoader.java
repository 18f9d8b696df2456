// Small replacement of the OSP ResourceLoader, written for pendulum2m: finds a file under the search paths.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  /** The first of the search paths, as a class-path prefix or as a URL, that holds the file; else null. */
  public static URL getResource(String name) {
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) return url;
      try {
        url = new URL(path + name);
        url.openStream().close();
        return url;
      } catch (IOException exc) { }
    }
    return null;
  }
}
