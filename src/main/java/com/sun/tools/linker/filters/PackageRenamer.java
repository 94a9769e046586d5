/*
 * Renames packages in every visited class by prefix. afterPreVisit turns properties under the
 * packagerenamer.rename. prefix into packageMap, and makeVisitor installs a remapper that rewrites
 * each type name by the longest matching package, so the map must be filled before classes are
 * visited.
 */
package com.sun.tools.linker.filters;

import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.RemappingClassAdapter;

public class PackageRenamer extends AbstractFilter {

    Map<String, String> packageMap = new HashMap<String, String>();

    private static final String KEY_PREFIX = "packagerenamer.";
    private static final String KEY_PACKAGE_PREFIX = "packagerenamer.rename.";

    @Override
    public String getName() {
        return "PackageRenamer";
    }

    @Override
    public void afterPreVisit() {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            String key = entry.getKey();
            if (key.toLowerCase().startsWith(KEY_PREFIX)) {
                if (key.toLowerCase().startsWith(KEY_PACKAGE_PREFIX)) {
                    // Example: key packagerenamer.rename.com.a with value org.x maps com/a to
                    // org/x.
                    String fromPackageName = key.substring(KEY_PACKAGE_PREFIX.length()).replace('.', '/');
                    String toPackageName = entry.getValue().replace('.', '/');
                    debug(String.format("Mapping package '%s' to '%s'%n", fromPackageName, toPackageName));
                    packageMap.put(fromPackageName, toPackageName);
                }
            }
        }
    }

    @Override
    public ClassVisitor makeVisitor(ClassVisitor chain) {
        return new RemappingClassAdapter(chain, new Remapper() {

            @Override
            public String map(String typeName) {
                String longestKey = null;

                // Search for the longest matching key (linear in the number of keys)
                for (String key : packageMap.keySet()) {
                    // The trailing slash keeps com/a from matching com/ab/C, and a name equal to a
                    // key itself does not match.
                    if (typeName.startsWith(key + "/")) {
                        if (longestKey == null || key.length() > longestKey.length()) {
                            longestKey = key;
                        }
                    }
                }

                // With com/a mapped to org/x and com/a/b to org/y, com/a/b/C picks com/a/b and
                // becomes org/y/C, keeping the rest after the matched prefix.
                return longestKey == null ? typeName : packageMap.get(longestKey) + typeName.substring(longestKey.length());
            }

        });
    }
}
