/*
 * Looks for emulator traces in three stages, each tried only if the earlier ones found nothing: a
 * table of precomputed flags, installed package names, then four file-path lists. Every hit is
 * recorded through the base class's addEvent with a code and the index of the matching entry.
 * getEmulatorInfo returns the base class's report built under the name EmulatorDetection.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

public final class EmulatorDetector extends RootDetectorBase {
    
    private Context context;
    
    public EmulatorDetector(Context context, boolean enableHealing) {
        super(enableHealing);
        this.context = context;
    }

    /**
     * Returns three flags in stage order, and at most one is true because a later stage runs only
     * when the earlier ones fail. For example, a package match at index 4 records ("2001", "4")
     * and yields {false, true, false}.
     */
    public final Boolean[] detect() {
        boolean debugEnabled = DebugFlags.enabled;
        
        boolean[] googleServiceFlags = EmulatorSignatures.googleServiceFlags;
        boolean hasGoogleServices = false;
        for (int i = 0; i < googleServiceFlags.length; ++i) {
            if (googleServiceFlags[i]) {
                addEvent("2007", String.valueOf(i));
                hasGoogleServices = true;
                break;
            }
        }
        
        boolean hasEmulatorPackages = false;
        boolean hasEmulatorFiles = false;
        
        if (!hasGoogleServices) {
            hasEmulatorPackages = hasEmulatorPackages();
        }
        
        if (!hasGoogleServices && !hasEmulatorPackages) {
            // The || short-circuits in the order 2003, 2002, 2004, 2005. The first list with an
            // existing path ends the search, and its number becomes the event code.
            hasEmulatorFiles = hasEmulatorFiles(EmulatorSignatures.paths2003, 2003) ||
                              hasEmulatorFiles(EmulatorSignatures.paths2002, 2002) ||
                              hasEmulatorFiles(EmulatorSignatures.paths2004, 2004) ||
                              hasEmulatorFiles(EmulatorSignatures.paths2005, 2005);
        }
        
        Boolean[] results = {
            hasGoogleServices,
            hasEmulatorPackages,
            hasEmulatorFiles
        };
        debugEnabled = DebugFlags.enabled;
        return results;
    }

    public final String getEmulatorInfo() {
        return buildReport("EmulatorDetection");
    }

    private boolean hasEmulatorPackages() {
        if (this.context == null) {
            boolean debugEnabled = DebugFlags.enabled;
            return false;
        } else {
            PackageManager packageManager = this.context.getPackageManager();
            String[] emulatorPackages = EmulatorSignatures.packageNames;
            int packageCount = emulatorPackages.length;
            
            for (int i = 0; i < packageCount; ++i) {
                String packageName = emulatorPackages[i];
                try {
                    // getPackageInfo throws when the package is not installed, so an exception
                    // means no match and the loop goes on to the next name.
                    packageManager.getPackageInfo(packageName, 0);
                    addEvent("2001", String.valueOf(i));
                    return true;
                } catch (Exception e) {
                    continue;
                }
            }
            
            return false;
        }
    }

    private boolean hasEmulatorFiles(String[] filePaths, int emulatorType) {
        int filePathCount = filePaths.length;
        
        for (int i = 0; i < filePathCount; ++i) {
            File file = new File(filePaths[i]);
            if (file.exists()) {
                addEvent(String.valueOf(emulatorType), String.valueOf(i));
                return true;
            }
        }
        
        return false;
    }
}
