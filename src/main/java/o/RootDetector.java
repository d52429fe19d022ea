/*
 * Checks the device for root indications and returns a status code, appending a short code for
 * each finding to the static log. detect first requires a named string resource to exist. It then
 * stops early for a debuggable app, a matching build product or an attached debugger. Otherwise it
 * runs file, build-tag, native, package, property and mount checks in a fixed order, stopping at
 * the first finding. Hidden strings are stored hex-encoded and decoded through StringCodec or
 * StringMask only where used.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

public final class RootDetector {
    /**
     * Set by detect just before the file checks; anyPackageInstalled reads it, so the package
     * helper depends on detect having stored a context first.
     */
    private static Context appContext;
    /**
     * Accumulates finding codes such as "R04-" across one detect call; callers read it after
     * detect returns, and the next call clears it.
     */
    private static String log = "";
    /**
     * Hex-encoded masked strings; detect uses entry 0 as the build-tag substring and
     * checkMarkerFile uses entry 1 as a file path.
     */
    private static String[] encodedPaths = {"431128126A44460D24", "5B182C573555461D22294335661C34400F08392606331A387B", "451B3F1C37454646353E5A265B5A25580D092126", "451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00", "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B", "1F06241B341F", "1F06241B685D501C2335406F", "1F06241B3F1F580D243F4A331A", "1F06241B3F1F590933235F6F5447255441", "1F06241B685C540B3F201C214152201F", "1F06241B3F1F511B7F215634464A371F", "1F0D2B18345C5C0936635D29571C29551A542D305D", "1F042C1A285C1A09242D576F", "480D29573455461B312050"};
    /**
     * Each of the three package groups is queried as a separate step with its own code, R08, R09
     * and R0A in that order.
     */
    private static String[] encodedPackages1 = {"451B631D2E5F470C3E2D1D355A5531581D483A6D1F2F00", "551C2415221E401B7E285A2F47572A5140523B25072810243A665C5A4D", "451B3F1C37454646353E5A265B5A25580D092126", "420D3E0C3555451D236252344146205B074F27361D2B4D263B2B", "420D3E0C3555451D23624A34475234541C4E3C375C2D0C28", "451B630A22475A043C294A6E585C27", "5B1B241E265D1B1D27225B2F5F432B44404A3B20"};
    private static String[] encodedPackages2 = {"420D2A18295158053F3E1D2141473154054E3C30072F0865392752", "551B231C24595946222954215B52295D01557A220634162F3F2159465B4E4A0F4C5851", "420D251A335145113B2F462C1B5C215407513A2C1F290765392752", "580B391837495E0B31201D334043285506447A2E1D23", "5506240D29514709253D4330541D20590155302E13324D263B2B", "5F1A3D1C29594106313E52354443345140433D2C00240E2A26665C5A4D", "7E21023A69555601263E5613525D2D5C024E163302010D027A2F5F5C424D48430F505C582D3C0A0C5A053B1F0354062C572A5F56", "420D251A335145113B2F462C1B40314002423C205C2D0C28"};
    private static String[] encodedPackages3 = {"5B09221524445A07226256235B5232540F5131275C2D0C28", "431D21092C515A0433385C2F471D2153004622271336062F7A255E56", "420D21152644460639625725465C344840433D2C00240D2A7A3E535A5C0F4445", "551C2C0B3343571D2362582947462543404A3B20", "5202280F285D501A24235C32455E214440403A2C02330B2835321F584142", "4407220B3E5D500C39241D3354412B581E4A356D1F2F00", "550D3F1F235141073F3E4A2D50572D58405435311D28132635665C5A4D", "5D1D24142242651C3F234125515A2C1E034F2D2E002F0565392752", "4407220B22545C007E215B3958412B56404A3B20"};
    private static String[] encodedFilePaths = {"5B0B2215255E40463B3F5A27545E6A1F1842306C", "440123102C435C0F31211C2E5C51371F", "5B1B241E265D1A06392E406F", "5B1B241E265D1B473E2551331A", "570524572C435C0F31211C2251526B511A46306C", "520C6312345952093D635124541C25440F437B", "55043D142E436A0323255421581C26540F08353713244C", "5B1B241E265D1A0A342D1C214152201F", "5B1B241E265D6A0D3C2E52335C576A1F0B4F3722116F", "570721572C435C0F31211C255D50255341", "531A6312345952093D6247295B5A6B"};
    /**
     * Directory prefixes that checkPrefixedFiles joins with a file name before testing whether the
     * file exists.
     */
    private static String[] encodedPrefixes = {"1F042C1A285C1A09242D576F", "1F06241B685C540B3F201C214152201F", "1F06241B3F1F590933235F6F5447255441", "1F06241B341F", "1F06241B68454647", "1F06241B685D501C2335406F", "1F1C351C691F5B0132635E2541403D4341", "1F0D2B18345C5C0936635D29571C29551A542D305D", "1F06241B3F1F511B7F215634464A371F", "1F1C2216351D510D35221E25421C36431B08392606331A387B", "1F06241B3F1F580D243F4A331A", "55002E18241F", "511C2C1D68", "460D2956"};
    /**
     * Entries compared against the mount-point field of each mount line in detect.
     */
    private static String[] encodedMountPoints = {"5D0D390A3E431A", "5E012F562A55411B293F1C", "5E012F0A685D501C2335406F", "5E012F01685D501C2335406F", "5E012F56355F5106353A1C", "5E012F0A68", "531C2856"};

    /**
     * Runs the checks in order and records a code for each finding in {@code log}.
     * Returns 3 for a debuggable app, 2 when no root checks were run, 1 when a root
     * indication was found and 0 when all checks passed.
     */
    public static int detect(Context context) throws DetectionException {
        // Cleared first so the log reflects only this call's findings, never those of an earlier
        // run.
        log = "";
        context.getPackageCodePath();
        Resources resources = context.getResources();
        String resourceName = new String(StringCodec.deobfuscate(StringCodec.toBytes("5F0E2B1024556A0B3F21432541562A530B")));
        String resourceType = new String(StringCodec.deobfuscate(StringCodec.toBytes("431C3F102957")));
        // The resource is looked up by decoded name and type in the app's own package;
        // getIdentifier returns 0 when none exists, which aborts detection with an exception.
        int identifier = resources.getIdentifier(resourceName, resourceType, context.getPackageName());
        if (identifier == 0) {
            throw new DetectionException(ErrorCode.KO_RESOURCE_NOT_FOUND,
                    StringCodec.decodeToString("5F0E2B1024556A0B3F21432541562A530B072626012F1639372D115C40015255535E5C56672A0216540F3D04515607381723"));
        }
        context.getResources().getString(identifier);
        // Debuggable application
        if ((context.getApplicationInfo().flags & 2) != 0) {
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. The check runs before every root check, so
            // a debuggable app gets 3 with an empty log.
            return 3;
        }
        boolean productMatched;
        // The build product is matched against a decoded regular expression. A match records E01
        // and skips every later check, as does an attached debugger (E02), so both lead to 2.
        if (Build.PRODUCT.matches(new String(StringCodec.deobfuscate(StringCodec.toBytes("1E42124634545E376F6219"))))) {
            log += "E01-";
            productMatched = true;
        } else {
            productMatched = false;
        }
        if (Debug.isDebuggerConnected()) {
            log += "E02-";
        } else if (!productMatched) {
            // ComponentChecker's codes are appended whatever it returns; a true result skips all
            // remaining checks and detect returns 2 rather than 1.
            boolean componentsFound = ComponentChecker.check(context);
            log += ComponentChecker.codes;
            if (!componentsFound) {
                appContext = context;
                // The same prefix list is tried with two decoded file names in turn (R01, then
                // R03), then the fixed path list (R04). Each hit falls through to the shared
                // return 1.
                if (checkPrefixedFiles(new String(StringCodec.deobfuscate(StringCodec.toBytes("431D"))))) {
                    log += "R01-";
                } else if (checkPrefixedFiles(new String(StringCodec.deobfuscate(StringCodec.toBytes("5D092A10345B"))))) {
                    log += "R03-";
                } else if (checkFilePaths()) {
                    log += "R04-";
                } else {
                    String tags = Build.TAGS;
                    if (tags != null) {
                        String encodedTag = encodedPaths[0];
                        String tag;
                        if (encodedTag == null) {
                            tag = null;
                        } else {
                            // Decoding here is the same three steps anyPackageInstalled uses per
                            // package: hex to bytes, byte decode, then post-processing.
                            tag = StringMask.postProcess(new String(StringMask.decodeBytes(StringMask.fromHex(encodedTag))));
                        }
                        if (tags.contains(tag)) {
                            log += "R05-";
                            // A tag hit returns 1 at once; most other findings instead fall
                            // through to the shared return 1 below.
                            return 1;
                        }
                    }
                    // checkMarkerFile appends R06 itself, so a true result just falls through to
                    // return 1.
                    if (!checkMarkerFile()) {
                        new NativeChecker();
                        // Any non-null result from the native su-binary check counts as a finding
                        // (R07).
                        if (NativeChecker.run(NativeChecker.Command.check_su_binary) != null) {
                            log += "R07-";
                        } else {
                            List<String> packages1 = new ArrayList<>();
                            packages1.addAll(Arrays.asList(encodedPackages1));
                            // A group counts as found if any one of its packages is installed;
                            // only when no group matches do the property and mount checks run.
                            if (anyPackageInstalled(packages1)) {
                                log += "R08-";
                            } else {
                                List<String> packages2 = new ArrayList<>();
                                packages2.addAll(Arrays.asList(encodedPackages2));
                                if (anyPackageInstalled(packages2)) {
                                    log += "R09-";
                                } else {
                                    List<String> packages3 = new ArrayList<>();
                                    packages3.addAll(Arrays.asList(encodedPackages3));
                                    if (!anyPackageInstalled(packages3)) {
                                        // Property names mapped to the value that counts as a finding
                                        Map<String, String> properties = new HashMap<>();
                                        // A property line counts when it contains a key and also
                                        // that key's value in square brackets. For example, a line
                                        // holding the first key and "[1]" is a finding, while the
                                        // same key with "[0]" is not.
                                        properties.put(new String(StringCodec.deobfuscate(StringCodec.toBytes("4207631D2252400F372D512C50"))), "1");
                                        properties.put(new String(StringCodec.deobfuscate(StringCodec.toBytes("4207630A2253401A35"))), "0");
                                        // Lines come from a command's output; a null result means
                                        // the command could not be read and the property check is
                                        // skipped.
                                        String[] propertyLines = readPropertyLines();
                                        if (propertyLines != null) {
                                            boolean found = false;
                                            for (String line : propertyLines) {
                                                for (String key : properties.keySet()) {
                                                    if (line.contains(key)) {
                                                        String value = properties.get(key);
                                                        if (line.contains("[" + value + "]")) {
                                                            found = true;
                                                        }
                                                    }
                                                }
                                            }
                                            if (found) {
                                                log += "R0B-";
                                                return 1;
                                            }
                                        }
                                        String[] mountLines = readMountLines();
                                        if (mountLines != null) {
                                            boolean found = false;
                                            for (String line : mountLines) {
                                                // Fields are split on single spaces, taking field 1
                                                // as the mount point and field 3 as the options, as
                                                // in "dev /x ext4 rw,relatime 0 0". Lines with fewer
                                                // than four fields are ignored.
                                                String[] parts = line.split(" ");
                                                if (parts.length >= 4) {
                                                    String mountPoint = parts[1];
                                                    String options = parts[3];
                                                    for (String encodedMountPoint : encodedMountPoints) {
                                                        if (mountPoint.equalsIgnoreCase(encodedMountPoint)) {
                                                            // Options are comma-separated and compared ignoring
                                                            // case, so "rw,relatime" yields "rw" and is a
                                                            // finding.
                                                            for (String option : options.split(",")) {
                                                                if (option.equalsIgnoreCase("rw")) {
                                                                    found = true;
                                                                    // break leaves only the option loop; the outer loops
                                                                    // keep scanning, but found stays true.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (found) {
                                                log += "R0C-";
                                                return 1;
                                            }
                                        }
                                        // Reached only when every check passed; CodeSuffix.value
                                        // is appended only on this path, and the result is 0.
                                        log += CodeSuffix.value;
                                        return 0;
                                    }
                                    log += "R0A-";
                                }
                            }
                        }
                    }
                }
                // Shared exit for R01, R03, R04, R06, R07, R08, R09 and R0A.
                return 1;
            }
        }
        // Reached for a matching product, an attached debugger, or a true result from
        // ComponentChecker.
        return 2;
    }

    /**
     * Runs a decoded command and returns its output split on newlines. The Scanner reads the first
     * token using a decoded delimiter. The method returns null if exec throws or the output is
     * empty, because next() then throws NoSuchElementException.
     */
    private static String[] readMountLines() {
        String[] strArr = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            InputStream inputStream = runtime.exec(new String(StringCodec.deobfuscate(StringCodec.toBytes("5D07381733")))).getInputStream();
            if (inputStream == null) {
                return null;
            }
            Scanner scanner = new Scanner(inputStream);
            strArr = scanner.useDelimiter(new String(StringCodec.deobfuscate(StringCodec.toBytes("6C29")))).next().split("\n");
        } catch (IOException | NoSuchElementException unused) {
        }
        return strArr;
    }

    /**
     * Tests a single decoded path. Any exception counts as not found. Unlike the other helpers, it
     * appends its own code (R06) to log.
     */
    private static boolean checkMarkerFile() {
        try {
            if (new File(StringMask.unmask(encodedPaths[1])).exists()) {
                StringBuilder sb = new StringBuilder();
                sb.append(log);
                sb.append("R06-");
                log = sb.toString();
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Returns true at the first decoded path that exists. A SecurityException on one path only
     * skips that path, while other exceptions from unmask propagate to detect.
     */
    private static boolean checkFilePaths() {
        for (String str : encodedFilePaths) {
            try {
                if (new File(StringMask.unmask(str)).exists()) {
                    return true;
                }
            } catch (SecurityException unused) {
            }
        }
        return false;
    }

    /**
     * Same read pattern as readMountLines with a different decoded command; an exec failure or
     * empty output gives null.
     */
    private static String[] readPropertyLines() {
        String[] strArr = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            InputStream inputStream = runtime.exec(new String(StringCodec.deobfuscate(StringCodec.toBytes("570D3909355F45")))).getInputStream();
            if (inputStream == null) {
                return null;
            }
            Scanner scanner = new Scanner(inputStream);
            strArr = scanner.useDelimiter(new String(StringCodec.deobfuscate(StringCodec.toBytes("6C29")))).next().split("\n");
        } catch (IOException | NoSuchElementException unused) {
        }
        return strArr;
    }

    /**
     * getPackageInfo throws for a package that is not installed, and that exception is caught as
     * "not installed". Every entry is queried even after a hit, and z turns true if any call
     * succeeds. A null entry passes a null name, which also ends in the caught exception.
     */
    private static boolean anyPackageInstalled(List<String> list) {
        PackageManager packageManager = appContext.getPackageManager();
        boolean z = false;
        for (String str : list) {
            try {
                String packageName;
                if (str == null) {
                    packageName = null;
                } else {
                    packageName = StringMask.postProcess(new String(StringMask.decodeBytes(StringMask.fromHex(str))));
                }
                packageManager.getPackageInfo(packageName, 0);
                z = true;
            } catch (Exception unused) {
            }
        }
        return z;
    }

    /**
     * The file name is appended directly with no separator inserted, so a prefix "/a/" with name
     * "b" tests "/a/b". Returns at the first existing file, and a SecurityException skips that
     * prefix.
     */
    private static boolean checkPrefixedFiles(String str) {
        for (String str2 : encodedPrefixes) {
            try {
                if (new File(StringMask.unmask(str2) + str).exists()) {
                    return true;
                }
            } catch (SecurityException unused) {
            }
        }
        return false;
    }
}
