// Android build steps that Maven has no plugin for. Run by gmavenplus-plugin in generate-sources.
// Needs the project's dependencies resolved (gmavenplus execute asks for test scope) and
// Debian's aapt + android-framework-res.
//  1. every resolved artifact of type aar: unpack it under target/aar/, then point the Maven
//     artifact at its classes.jar and mark it "added to class path", so kotlinc, javac and
//     surefire all see it (libs/*.jar inside an AAR are added as extra artifacts);
//  2. copy each AAR's res/ to target/aar-res/, rewritten for Debian's aapt (v1, Android 10):
//     <macro> inlined, <id>/<dimen>% spelled the aapt v1 way, dirs qualified -v30 and up and
//     android: attributes that the API 29 framework lacks (android:lStar ...) dropped;
//  3. aapt package (app res first, then the AARs in pom order: first -S wins) -> the resource
//     apk target/resources.ap_ and R.txt; then compact R.java files in target/generated-sources/r:
//     the app package gets every symbol, each library package the symbols of its own R.txt with
//     the final ids (what AGP does), plus the android: attrs aapt v1 dropped from styleables;
//  4. com/android/tools/test_config.properties on the test class path, so Robolectric
//     (binary resources mode) loads that apk and the app manifest;
//  5. excluded-sources.txt: when it lists anything, the other sources are mirrored to
//     target/included-sources and that mirror replaces src/main/java for kotlinc and javac;
//     -Dandroid.compileAll=true ignores the list. stubs/java is added as a source root.
// Whatever it writes under target/ is redone when its input changes; after editing this
// script, run with a clean target/.
import java.nio.file.*
import java.util.zip.ZipFile
import java.util.jar.JarOutputStream
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def props = project.properties
File out = new File(project.build.directory)
long t0 = System.currentTimeMillis()
def say = { String s -> log.info("[android] " + s) }

// ---------------------------------------------------------------- 1. AAR classes on the class path
def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.addedToClasspath = true
onClassPath.language = 'java'
onClassPath.extension = 'aar'

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

def libraries = []            // [artifact, dir], in Maven's class path order
def extraJars = []
int unpacked = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    if (aar == null) throw new IllegalStateException("unresolved AAR ${a}")
    File dir = new File(out, "aar/${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.unpacked-from')
    if (aar.name.endsWith('.aar') && !(stamp.isFile() && stamp.text == aar.path)) {
        dir.deleteDir(); dir.mkdirs()
        unzip(aar, dir)
        stamp.text = aar.path
        unpacked++
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) new JarOutputStream(new FileOutputStream(classes)).close()
    a.file = classes
    a.artifactHandler = onClassPath
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, onClassPath)
        x.file = j
        extraJars << x
    }
    libraries << [artifact: a, dir: dir]
}
if (extraJars) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraJars)
    project.resolvedArtifacts = all
}
say "${libraries.size()} AARs on the class path (${unpacked} unpacked now, ${extraJars.size()} libs/*.jar)"

// ---------------------------------------------------------------- 2. library resources for aapt v1
File frameworkRes = new File(props['android.frameworkRes'])
if (!frameworkRes.isFile()) throw new IllegalStateException("${frameworkRes} missing: apt-get install aapt android-framework-res")
File attrCache = new File(out, 'aapt/framework-attrs.txt')
if (!attrCache.isFile()) {
    attrCache.parentFile.mkdirs()
    def p = ['aapt', 'dump', 'resources', frameworkRes.path].execute()
    def names = new TreeSet()
    p.inputStream.eachLine { l -> def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+):/; if (m.find()) names << m.group(1) }
    p.waitFor()
    if (names.size() < 1000) throw new IllegalStateException("could not read attrs of ${frameworkRes}")
    attrCache.text = names.join('\n')
}
Set frameworkAttrs = attrCache.readLines() as Set

int maxApi = 29
def tooNew = { String dirName -> dirName.split('-').any { q -> def m = q =~ /^v(\d+)$/; m.matches() && (m.group(1) as int) > maxApi } }
def unknown = { String name -> !frameworkAttrs.contains(name) }
// <macro> (aapt2 only) is a compile-time alias: collect them all, inline @macro/x references, drop the tags
def macros = [:]
libraries.each { lib ->
    if (new File(lib.dir, 'res').isDirectory()) new File(lib.dir, 'res').eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
        }
    }
}
def inlineMacros = { String t ->
    for (int i = 0; i < 5 && t.contains('@macro/'); i++)
        t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    return t
}
def fixXml = { String s ->
    String t = inlineMacros(s)
    t = t.replaceAll(/(?s)<macro\b[^>]*?\/>/, '')
    t = t.replaceAll(/(?s)<macro\b[^>]*?>.*?<\/macro>/, '')
    // aapt2 accepts <dimen>30%</dimen>; aapt v1 wants the fraction format spelled out
    t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    // <item name="android:newAttr">..</item>, <attr name="android:newAttr"/> (declare-styleable)
    t = t.replaceAll(/(?s)<(item|attr)\s+name="android:(\w+)"[^>]*?\/>/) { all, tag, n -> unknown(n) ? '' : all }
    t = t.replaceAll(/(?s)<(item|attr)\s+name="android:(\w+)"[^>]*?>.*?<\/\1>/) { all, tag, n -> unknown(n) ? '' : all }
    // aapt v1 reads <attr format=".." name="android:x"/> in a declare-styleable as a redefinition
    t = t.replaceAll(/<attr\b([^>]*?)>/) { all, body -> body.contains('name="android:') ? '<attr' + body.replaceAll(/\s+format="[^"]*"/, '') + '>' : all }
    // android:newAttr="..." on elements (color state lists, drawables, layouts)
    t = t.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, n -> unknown(n) ? '' : all }
    // items whose value is a framework attr the API 29 framework lacks
    t = t.replaceAll(/(?s)<item\s+name="[^"]*"[^>]*>\s*\?android:attr\/(\w+)\s*<\/item>/) { all, n -> unknown(n) ? '' : all }
    return t
}

def resDirs = []
String appPackage = props['android.package']
libraries.each { lib ->
    File res = new File(lib.dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    File dst = new File(out, "aar-res/${lib.artifact.groupId}/${lib.artifact.artifactId}")
    File stamp = new File(dst, '../' + lib.artifact.artifactId + '.from')
    String from = new File(lib.dir, '.unpacked-from').text + ' maxApi=' + maxApi
    if (!(stamp.isFile() && stamp.text == from)) {
        dst.deleteDir()
        res.eachDir { d ->
            if (tooNew(d.name)) return
            d.eachFile { f ->
                File g = new File(dst, "${d.name}/${f.name}")
                g.parentFile.mkdirs()
                if (f.name.endsWith('.xml')) {
                    String s = f.getText('UTF-8')
                    String fixed = fixXml(s)
                    // aapt2 accepts forward references to ids declared later in the file; aapt v1 wants @+id
                    if (!d.name.startsWith('values')) fixed = fixed.replace('"@id/', '"@+id/')
                    g.setText(fixed, 'UTF-8')
                } else {
                    Files.copy(f.toPath(), g.toPath(), StandardCopyOption.REPLACE_EXISTING)
                }
            }
        }
        stamp.text = from
    }
    resDirs << dst
}

// ---------------------------------------------------------------- 3. aapt + R classes
File rJava = new File(out, 'generated-sources/r')
File apk = new File(out, 'resources.ap_')
File aaptDir = new File(out, 'aapt')
File manifest = new File(props['android.manifest'])
File appRes = new File(props['android.res'])
File assets = new File(props['android.assets'])
new File(aaptDir, 'java').deleteDir(); new File(aaptDir, 'java').mkdirs()
// aapt v1 reads a copy of the manifest without the foregroundServiceType flags that the API 29
// framework lacks (specialUse); Robolectric reads the manifest itself.
File aaptManifest = new File(aaptDir, 'AndroidManifest.xml')
aaptManifest.setText(manifest.getText('UTF-8').replace('specialUse|', ''), 'UTF-8')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', aaptManifest.path, '-I', frameworkRes.path,
           '--min-sdk-version', props['android.minSdk'], '--target-sdk-version', props['android.targetSdk'],
           '-J', new File(aaptDir, 'java').path, '-F', apk.path, '--output-text-symbols', aaptDir.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(aaptDir, 'command.txt').text = cmd.join('\n')
def proc = cmd.execute()
def sout = new StringBuilder(), serr = new StringBuilder()
proc.waitForProcessOutput(sout, serr)
if (proc.exitValue() != 0) {
    log.error(serr.toString().readLines().findAll { !it.contains('warning') }.take(40).join('\n'))
    throw new IllegalStateException("aapt failed (exit ${proc.exitValue()}); command in target/aapt/command.txt")
}

// R.txt reader: "int type name value" and "int[] styleable Name { ids }", index fields follow their array
def readRTxt = { File f ->
    def syms = new LinkedHashMap<String, String>()      // "type name" -> value (int literal)
    def styleables = new LinkedHashMap<String, Map>()   // name -> [ids: List<Long>, fields: LinkedHashMap<field, index>]
    String current = null
    f.eachLine { l ->
        def m = l =~ /^int\[\] styleable (\w+) \{\s*(.*?)\s*\}$/
        if (m.matches()) {
            current = m.group(1)
            def ids = m.group(2) ? m.group(2).split(/\s*,\s*/).collect { Long.decode(it) } : []
            styleables[current] = [ids: ids, fields: new LinkedHashMap()]
            return
        }
        m = l =~ /^int (\w+) (\w+) (\S+)$/
        if (!m.matches()) return
        if (m.group(1) == 'styleable') {
            String field = m.group(2)
            String owner = (current && field.startsWith(current + '_')) ? current :
                           styleables.keySet().findAll { field.startsWith(it + '_') }.max { it.length() }
            if (owner) styleables[owner].fields[field] = Integer.decode(m.group(3))
        } else {
            syms["${m.group(1)} ${m.group(2)}".toString()] = m.group(3)
            current = null
        }
    }
    [syms: syms, styleables: styleables]
}
def app = readRTxt(new File(aaptDir, 'R.txt'))
def libs = [:]   // package -> R.txt content
libraries.each { lib ->
    File t = new File(lib.dir, 'R.txt')
    if (!t.isFile() || t.length() == 0) return
    def m = new File(lib.dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
    if (m.find() && m.group(1) != appPackage) libs[m.group(1)] = readRTxt(t)
}
// Put back into the styleables the android: attrs that aapt v1 could not know (android:lStar ...):
// their ids come from the libraries' own R.txt; styleable arrays stay sorted, indexes are recomputed.
int restored = 0
libs.values().each { lib ->
    lib.styleables.each { name, st ->
        def fin = app.styleables[name]
        if (fin == null) return
        st.fields.each { field, idx ->
            if (!field.startsWith(name + '_android_') || fin.fields.containsKey(field)) return
            long id = st.ids[idx]
            if ((id >>> 24) != 0x01) return
            def entries = fin.fields.collect { f, i -> [f, fin.ids[i]] } + [[field, id]]
            def rest = fin.ids.withIndex().findAll { v, i -> !fin.fields.values().contains(i) }.collect { v, i -> [null, v] }
            entries = (entries + rest).sort { it[1] }
            fin.ids = entries.collect { it[1] }
            fin.fields = new LinkedHashMap()
            entries.eachWithIndex { e, i -> if (e[0]) fin.fields[e[0]] = i }
            restored++
        }
    }
}
def rFiles = [:]   // relative path -> source text
def writeR = { String pkg, Map syms, Map styleables ->
    def byType = new TreeMap<String, StringBuilder>()
    syms.each { k, v ->
        def (type, name) = k.split(' ')
        byType.computeIfAbsent(type) { new StringBuilder() }.append("    public static final int ${name} = ${v};\n")
    }
    def sb = new StringBuilder()
    styleables.each { name, st ->
        sb.append("    public static final int[] ${name} = { ${st.ids.collect { String.format('0x%08x', it) }.join(', ')} };\n")
        st.fields.each { f, i -> sb.append("    public static final int ${f} = ${i};\n") }
    }
    if (sb.length() > 0) byType['styleable'] = sb
    def w = new StringBuilder("/* generated by build/android.groovy from target/aapt/R.txt */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n")
    byType.each { type, body -> w << "  public static final class ${type} {\n    private ${type}() {}\n" << body << "  }\n" }
    w << "}\n"
    rFiles[pkg.replace('.', '/') + '/R.java'] = w.toString()
}
writeR(appPackage, app.syms, app.styleables)
int missing = 0
libs.each { pkg, lib ->
    def syms = new LinkedHashMap(), sts = new LinkedHashMap()
    lib.syms.keySet().each { k -> if (app.syms.containsKey(k)) syms[k] = app.syms[k] else { syms[k] = '0'; missing++ } }
    lib.styleables.keySet().each { n -> if (app.styleables.containsKey(n)) sts[n] = app.styleables[n] else { sts[n] = [ids: [], fields: [:]]; missing++ } }
    writeR(pkg, syms, sts)
}
// rewrite only what changed, so that javac's stale-source check does not recompile every time
if (rJava.isDirectory()) rJava.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!rFiles.containsKey(rJava.toPath().relativize(f.toPath()).toString())) f.delete()
}
rFiles.each { rel, text ->
    File f = new File(rJava, rel)
    if (!(f.isFile() && f.getText('UTF-8') == text)) { f.parentFile.mkdirs(); f.setText(text, 'UTF-8') }
}
project.addCompileSourceRoot(rJava.path)
say "aapt: ${resDirs.size()} library res dirs, ${apk.name} ${apk.length() >> 10} KiB; R for ${appPackage} + ${libs.size()} library packages " +
    "(${restored} android: attrs put back into styleables, ${missing} library symbols absent -> 0)"

// ---------------------------------------------------------------- 4. Robolectric build-system properties
File testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """# written by build/android.groovy; read by org.robolectric.RobolectricTestRunner
android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""

// ---------------------------------------------------------------- 5. excluded sources (javac and kotlinc)
File excludes = new File(System.getProperty('android.excludedSources') ?: props['android.excludedSources'])
boolean compileAll = (System.getProperty('android.compileAll') ?: props['android.compileAll']) == 'true'
def patterns = (excludes.isFile() && !compileAll) ? excludes.readLines()*.trim().findAll { it && !it.startsWith('#') } : []
File stubs = new File(props['android.stubs'])
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
File srcRoot = new File(project.build.sourceDirectory)
File mirror = new File(out, 'included-sources')
File listing = new File(out, 'included-sources.lst')
def kept = new TreeSet<String>()
if (patterns) {
    def matchers = patterns.collect { FileSystems.default.getPathMatcher('glob:' + it) }
    int excluded = 0, copied = 0
    srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        Path rel = srcRoot.toPath().relativize(f.toPath())
        if (matchers.any { it.matches(rel) }) { excluded++; return }
        kept << rel.toString()
        File g = new File(mirror, rel.toString())
        if (!g.isFile() || g.lastModified() != f.lastModified() || g.length() != f.length()) {
            g.parentFile.mkdirs()
            Files.copy(f.toPath(), g.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
            copied++
        }
    }
    if (mirror.isDirectory()) mirror.eachFileRecurse(groovy.io.FileType.FILES) { g ->
        if (!kept.contains(mirror.toPath().relativize(g.toPath()).toString())) g.delete()
    }
    project.compileSourceRoots.remove(srcRoot.path)
    project.addCompileSourceRoot(mirror.path)
    say "excluded-sources.txt: ${excluded} files left out, ${kept.size()} compiled from ${out.name}/included-sources (${copied} copied now)"
} else {
    mirror.deleteDir()
}
// a file that just left (or re-entered) the build must not survive as a stale .class
String now = patterns ? kept.join('\n') : '<all of ' + srcRoot.path + '>'
if (listing.isFile() && listing.text != now) {
    new File(project.build.outputDirectory).deleteDir()
    say "set of compiled sources changed: ${project.build.outputDirectory} wiped"
}
listing.text = now
// the compile class path, for compiling single files by hand (javac -cp "$(cat target/classpath.txt)")
new File(out, 'classpath.txt').text = project.artifacts.findAll { it.scope != 'test' && it.file }*.file*.path.join(File.pathSeparator)
say "done in ${System.currentTimeMillis() - t0} ms"
