import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;

/**
 * AAR support for a plain Maven build; run by maven-antrun-plugin as a single-file program (Ant's
 * java sourcefile=, Jetifier on the class path). For each AAR, in Maven's resolution order:
 * 0. not androidx/Material and its bytecode names android/support/ classes -> Jetifier first (as Gradle's
 *    android.enableJetifier=true); 1. classes.jar + libs/*.jar contents -> --classes (test-only AARs:
 *    --test-classes); 2. res/ -> --work/NAME/res, with two syntax-only rewrites for aapt v1 (ID_TAG, ATTR_TAG).
 * Then one aapt call (app res first = highest priority, AARs' res, generated ids.xml), R.java for the app,
 * the resource apk, and (like AGP) an R class per AAR package, holding the symbols of that AAR's R.txt with
 * the app's ids. Generated files are rewritten only when they change.
 * Options: --aars --test-aars (path lists) --classes --test-classes --work --aapt --framework --manifest --res
 *          --app-package --extra-packages --gen --apk --jetify-jars (jars to jetify in place)
 */
public class AarSupport {
  // aapt v1 lacks the <id name="x"/> shorthand (lifecycle >= 2.3, savedstate >= 1.1): -> <item type="id" .../>
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\"\\s*)(/>|>\\s*</id>)");
  // aapt v1 takes <attr name="android:x" format="..."/> in a declare-styleable for a redefinition of the
  // framework attr ("has already been defined"; constraintlayout 2.x); aapt2 ignores that format: drop it.
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  // aapt v1 creates an id where it meets @+id/x, so "@id/x" above it fails (material's timepicker layouts);
  // aapt2 collects ids first. We do the same: ids.xml declares every @+id of the app and the AARs.
  static final Pattern PLUS_ID = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"");
  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"");

  static Map<String, String> opt = new HashMap<>();
  static Set<String> ids = new TreeSet<>();
  static Map<String, Set<String>> libSymbols = new TreeMap<>();   // manifest package -> "type name" of R.txt
  static Map<String, String> classOwner = new HashMap<>();
  static List<Path> resDirs = new ArrayList<>();
  static int duplicates;
  static Processor jetifier;

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
    Path work = Paths.get(opt.get("--work"));
    List<Path> aars = paths(opt.get("--aars")), testAars = paths(opt.get("--test-aars"));
    testAars.removeAll(aars);                        // --test-aars lists every scope
    unpack(testAars, Paths.get(opt.get("--test-classes")), work, false);
    unpack(aars, Paths.get(opt.get("--classes")), work, true);
    for (Path jar : paths(opt.get("--jetify-jars"))) {       // annotation processors, as Gradle jetifies them too
      if (needsJetifier(jar)) Files.copy(jetify(jar, work.resolve("_jetified")), jar, StandardCopyOption.REPLACE_EXISTING);
    }
    runAapt(work);
  }

  static void unpack(List<Path> aars, Path classes, Path work, boolean withRes) throws Exception {
    long t0 = System.nanoTime();
    List<String> jetified = new ArrayList<>();
    int rewrites = 0;
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      if (needsJetifier(aar)) { aar = jetify(aar, work.resolve("_jetified")); jetified.add(name); }
      Path res = work.resolve(name).resolve("res");
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            extractJar(zip.getInputStream(e), classes, name);
          } else if (withRes && n.equals("R.txt")) {       // library package from the manifest
            Matcher m = PACKAGE.matcher(text(zip, zip.getEntry("AndroidManifest.xml")));
            if (!m.find()) continue;
            Set<String> symbols = libSymbols.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : text(zip, e).split("\n")) {
              String[] f = line.trim().split(" ", 4);            // int[] styleable ActionBar { ... }
              if (f.length >= 3) symbols.add(f[1] + " " + f[2]);
            }
          } else if (withRes && n.startsWith("res/")) {
            byte[] bytes = zip.getInputStream(e).readAllBytes();
            String s = n.endsWith(".xml") ? new String(bytes, StandardCharsets.UTF_8) : null;
            if (s != null) collectIds(s);
            if (s != null && n.matches("res/values[^/]*/[^/]+\\.xml")) {
              String t = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
              t = replaceAll(ATTR_TAG.matcher(t), tag -> FORMAT.matcher(tag).replaceAll(""));
              if (!t.equals(s)) { rewrites++; bytes = t.getBytes(StandardCharsets.UTF_8); }
            }
            Path out = res.getParent().resolve(n).normalize();
            if (!out.startsWith(res.normalize())) throw new IOException("bad entry " + n);
            writeIfChanged(out, bytes);
            if (!resDirs.contains(res)) resDirs.add(res);
          }
        }
      }
    }
    System.out.printf("[AarSupport] %d AARs -> %s; %d values files rewritten for aapt v1; jetified %s; %.1f s%n",
        aars.size(), classes, rewrites, jetified, (System.nanoTime() - t0) / 1e9);
  }

  static void runAapt(Path work) throws Exception {
    libSymbols.remove(opt.get("--app-package"));
    try (Stream<Path> files = Files.walk(Paths.get(opt.get("--res")))) {
      for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) collectIds(Files.readString(f));
    }
    StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) x.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Path idsRes = work.resolve("_ids/res");
    writeIfChanged(idsRes.resolve("values/ids.xml"), x.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    resDirs.add(idsRes);

    Path gen = Paths.get(opt.get("--gen")), apk = Paths.get(opt.get("--apk"));
    Path rawGen = work.resolve("_R"), symbols = work.resolve("R.txt");
    deleteTree(rawGen);
    Files.createDirectories(rawGen);                 // aapt does not create the -J folder,
    Files.createDirectories(apk.getParent());        // nor the -F folder (and then still exits 0)
    Files.deleteIfExists(apk);
    Files.deleteIfExists(symbols);
    List<String> cmd = new ArrayList<>(List.of(opt.get("--aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", opt.get("--manifest"), "-I", opt.get("--framework"), "-S", opt.get("--res")));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = Paths.get(opt.get("--res")).resolveSibling("assets");   // src/main/assets, read through AssetManager
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("--output-text-symbols", work.toString(), "-J", rawGen.toString(), "-F", apk.toString()));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0 || !Files.isRegularFile(apk) || !Files.isRegularFile(symbols)) {
      System.err.println("[AarSupport] aapt failed (exit " + rc + "): " + String.join(" ", cmd));
      System.exit(1);
    }
    writeLibraryRClasses(symbols, rawGen);
    writeExtraRClasses(rawGen);
    int changed = 0;                                 // copy to --gen only what changed: an unchanged R.java
    Set<Path> keep = new HashSet<>();                // must not make the compiler plugin rebuild everything
    try (Stream<Path> files = Files.walk(rawGen)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        Path to = gen.resolve(rawGen.relativize(f));
        keep.add(to);
        if (writeIfChanged(to, Files.readAllBytes(f))) changed++;
      }
    }
    Files.createDirectories(gen);
    try (Stream<Path> files = Files.walk(gen)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) if (!keep.contains(f)) Files.delete(f);
    }
    System.out.printf("[AarSupport] aapt: %d -S folders; %d of %d R.java changed%n", resDirs.size() + 1, changed, keep.size());
  }

  /** As AGP: an R per library package, with the symbols of its R.txt (its res and its dependencies') and the app's ids. */
  static void writeLibraryRClasses(Path appSymbols, Path gen) throws IOException {
    Map<String, String[]> table = new LinkedHashMap<>();      // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(appSymbols)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    int fields = 0;
    Set<String> absent = new TreeSet<>();   // R.txt symbols of other dependency versions; the library's code doesn't read them
    for (String pkg : libSymbols.keySet()) {
      Set<String> wanted = libSymbols.get(pkg);
      for (String w : wanted) if (!table.containsKey(w)) absent.add(w);
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (Map.Entry<String, String[]> e : table.entrySet()) {
        if (!wanted.contains(e.getKey())) continue;
        String[] tn = e.getKey().split(" "), v = e.getValue();
        byType.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final ").append(v[0])
            .append(' ').append(tn[1]).append(" = ").append(v[1]).append(";\n");
        fields++;
      }
      StringBuilder src = new StringBuilder("/* Generated by AarSupport.java from aapt's R.txt. */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n");
      byType.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.append("}\n"));
    }
    System.out.printf("[AarSupport] R for %d library packages, %d fields (%d R.txt symbols not in this app, left out)%n",
        libSymbols.size(), fields, absent.size());
  }

  /** The app's own R packages (--extra-packages, colon-separated): each R extends the app's R, whose
   *  nested classes and constant fields it inherits; aapt's R is made non-final for that. */
  static void writeExtraRClasses(Path gen) throws IOException {
    String app = opt.get("--app-package"), extra = opt.get("--extra-packages");
    if (extra == null || extra.isBlank()) return;
    Path appR = gen.resolve(app.replace('.', '/')).resolve("R.java");
    Files.writeString(appR, Files.readString(appR).replaceFirst("public final class R ", "public class R "));
    for (String pkg : extra.split(":")) {
      if (pkg.isBlank() || pkg.equals(app)) continue;
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, "/* Generated by AarSupport.java: the app's resources under this package. */\npackage "
          + pkg + ";\n\npublic final class R extends " + app + ".R {\n}\n");
    }
  }

  /** Not androidx/Material (androidx.core keeps some android.support.v4 names on purpose) and names android/support/. */
  static boolean needsJetifier(Path aar) throws IOException {
    if (aar.toString().endsWith(".jar")) {           // a plain jar (--jetify-jars): does it name android/support/?
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          if (e.getName().endsWith(".class") && text(zip, e).contains("android.support.")) return true;
        }
      }
      return false;
    }
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      ZipEntry manifest = zip.getEntry("AndroidManifest.xml"), jar = zip.getEntry("classes.jar");
      Matcher m = PACKAGE.matcher(manifest == null ? "" : text(zip, manifest));
      if (jar == null || (m.find() && m.group(1).matches("androidx\\..*|com\\.google\\.android\\.material.*"))) return false;
      ZipInputStream z = new ZipInputStream(zip.getInputStream(jar));
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.getName().endsWith(".class") && new String(z.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
      }
      return false;
    }
  }

  static Path jetify(Path aar, Path outDir) throws IOException {
    Path out = outDir.resolve(aar.getFileName());
    if (Files.isRegularFile(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(aar)) > 0) return out;
    if (jetifier == null) {   // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
                              //  allowAmbiguousPackages, stripSignatures, dataBindingVersion, timestampsPolicy)
      jetifier = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
          false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    }
    Files.createDirectories(outDir);
    Files.deleteIfExists(out);
    jetifier.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
    if (!Files.isRegularFile(out)) throw new IOException("Jetifier wrote no " + out);
    return out;
  }

  static void extractJar(InputStream in, Path dest, String aarName) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.matches("META-INF/MANIFEST\\.MF|META-INF/[^/]+\\.(SF|RSA|DSA)|(.*/)?module-info\\.class")) continue;
      byte[] bytes = z.readAllBytes();
      if (n.endsWith(".class")) {
        String prev = classOwner.put(n, aarName);
        if (prev != null && !prev.equals(aarName) && duplicates++ < 5) {
          System.out.println("[AarSupport] WARNING: " + n + " in " + prev + " and " + aarName + " (mixed versions?)");
        }
      }
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
      writeIfChanged(out, bytes);            // unchanged timestamps: the compiler plugin sees no changed class path
    }
  }

  static void collectIds(String xml) { for (Matcher m = PLUS_ID.matcher(xml); m.find(); ) ids.add(m.group(1)); }

  static String replaceAll(Matcher m, java.util.function.UnaryOperator<String> f) {
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m.group())));
    return m.appendTail(b).toString();
  }

  static boolean writeIfChanged(Path out, byte[] bytes) throws IOException {
    if (Files.isRegularFile(out) && Files.size(out) == bytes.length && Arrays.equals(bytes, Files.readAllBytes(out))) return false;
    Files.createDirectories(out.getParent());
    Files.write(out, bytes);
    return true;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }

  static String text(ZipFile zip, ZipEntry e) throws IOException {
    try (InputStream in = zip.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }

  static List<Path> paths(String list) {
    List<Path> r = new ArrayList<>();
    if (list != null) for (String p : list.split(File.pathSeparator)) if (!p.isBlank() && !p.startsWith("${")) r.add(Paths.get(p.trim()));
    return r;
  }
}
