#!/usr/bin/env python3
"""The Android steps of the Maven build (pom.xml runs this in the initialize phase, from the project root).

1. Explodes each AAR that maven-dependency-plugin copied to target/aars/{main,test}: classes.jar and libs/*.jar
   go into target/classes (main) or target/test-classes (test); the rest stays in target/aar/<kind>/<name>.
2. Copies src/main/java, less the files named in build/excluded.txt (a path a line, relative to src/main/java),
   to target/src-included, which is what the compilers read.
3. Merges the AAR manifests into src/main/AndroidManifest.xml and compiles src/main/res with the AARs' res by
   Debian's aapt (-I framework-res.apk): target/android/resources.ap_, R.java for com.zenvavo.android, and an
   R.java for each library package that has an R.txt, with that library's symbols and the merged values.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
APP_PKG = "com.zenvavo.android"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def explode():
    for kind, out in (("main", "classes"), ("test", "test-classes")):
        dest_classes = os.path.join(T, out)
        os.makedirs(dest_classes, exist_ok=True)
        library = set()
        for aar in sorted(glob.glob(os.path.join(T, "aars", kind, "**", "*.aar"), recursive=True)):
            name = os.path.basename(aar)[:-4]
            dest = os.path.join(T, "aar", kind, name)
            if os.path.exists(os.path.join(dest, ".done")):
                library.update(open(os.path.join(dest, ".done"), encoding="utf-8").read().split("\n"))
                continue
            shutil.rmtree(dest, ignore_errors=True)
            entries = []
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith("/") or e.startswith("META-INF/versions/") or e.endswith("module-info.class") \
                                or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", e):
                            continue
                        z.extract(e, dest_classes)
                        entries.append(os.path.normpath(e))
            library.update(entries)
            open(os.path.join(dest, ".done"), "w", encoding="utf-8").write("\n".join(entries))
        # what an earlier build compiled goes, so that a file taken out of the build leaves no class behind
        for d, _, files in os.walk(dest_classes):
            for f in files:
                full = os.path.join(d, f)
                if os.path.relpath(full, dest_classes) not in library:
                    os.remove(full)


def select_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(T, "src-included")
    excluded = set()
    path = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded and f.endswith((".kt", ".java")):
                wanted.add(rel)
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)


def aar_dirs(kind):
    return sorted(d for d in glob.glob(os.path.join(T, "aar", kind, "*")) if os.path.isdir(d))


def manifest_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def patch_res(src, dst):
    """Copies an AAR's res/, rewriting what aapt 1 with the API 29 framework can't read."""
    shutil.copytree(src, dst)
    for f in glob.glob(os.path.join(dst, "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        if "values-v31" in f:
            new = re.sub(r'\s*<item name="android:windowSplashScreen[^"]*">[^<]*</item>', "", new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def merge_manifest(app_manifest, lib_dirs, out):
    app = open(app_manifest, encoding="utf-8").read()
    perms, components = [], []
    seen = set(re.findall(r'<uses-permission[^>]*android:name="([^"]+)"', app))
    for d in lib_dirs:
        m = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(m):
            continue
        text = open(m, encoding="utf-8").read().replace("${applicationId}", APP_PKG)
        text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
        for p in re.findall(r"<uses-permission[^>]*?/>", text, flags=re.S):
            name = re.search(r'android:name="([^"]+)"', p).group(1)
            if name not in seen:
                seen.add(name)
                perms.append(p)
        body = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", text, flags=re.S)
        if body and body.group(1):
            components.append(body.group(1))
    merged = "".join(components)
    merged = re.sub(r'\s*tools:[a-zA-Z]+="[^"]*"', "", merged)
    app = app.replace("</application>", merged + "\n    </application>", 1)
    # A provider or service that several libraries declare (androidx.startup's InitializationProvider,
    # Firebase's ComponentDiscoveryService) becomes one, holding all their meta-data, as the manifest
    # merger does.
    blocks = {}
    for blk, _ in re.findall(r"(<(provider|service)\b[^>]*?(?:/>|>.*?</\2>))", app, flags=re.S):
        blocks.setdefault(re.search(r'android:name="([^"]+)"', blk).group(1), []).append(blk)
    for blks in (b for b in blocks.values() if len(b) > 1):
        metas = {}
        for m in (m for blk in blks[1:] for m in re.findall(r"\s*<meta-data\b.*?/>", blk, flags=re.S)):
            if re.search(r'android:name="([^"]+)"', m).group(0) not in blks[0]:
                metas.setdefault(re.search(r'android:name="([^"]+)"', m).group(1), m)
        metas = "".join(metas.values())
        for blk in blks[1:]:
            app = app.replace(blk, "", 1)
        end = "</provider>" if blks[0].startswith("<provider") else "</service>"
        app = app.replace(blks[0], blks[0].replace(end, metas + "\n        " + end), 1)
    app = re.sub(r"(<application\b)", "\n".join(perms) + r"\n    \1", app, count=1)
    if "xmlns:tools" not in app:
        app = app.replace("<manifest ", '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write(app)


def read_symbols(path):
    """R.txt lines: '<java type> <res type> <name> <value>'."""
    symbols = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(tuple(p.strip() for p in parts))
    return symbols


def write_r(pkg, wanted, merged, gen):
    classes = {}
    for jtype, rtype, name, _ in wanted:
        value = merged.get((rtype, name))
        if value is None:
            value = "{ }" if jtype == "int[]" else "0"
        classes.setdefault(rtype, []).append((jtype, name, value))
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for rtype in sorted(classes):
        lines.append("  public static final class %s {" % rtype)
        for jtype, name, value in classes[rtype]:
            lines.append("    public static %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def resources():
    out = os.path.join(T, "android")
    gen = os.path.join(T, "generated-sources", "r")
    libres = os.path.join(T, "aar-res")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(out, exist_ok=True)
    main_aars = aar_dirs("main")
    if not os.path.isdir(libres) or not os.path.exists(os.path.join(libres, ".done")):
        shutil.rmtree(libres, ignore_errors=True)
        os.makedirs(libres)
        for d in main_aars:
            if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
                patch_res(os.path.join(d, "res"), os.path.join(libres, os.path.basename(d)))
        open(os.path.join(libres, ".done"), "w").close()
    app_manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    merged_manifest = os.path.join(out, "AndroidManifest.xml")
    merge_manifest(app_manifest, main_aars, merged_manifest)
    merge_manifest(merged_manifest, aar_dirs("test"), os.path.join(out, "test", "AndroidManifest.xml"))
    assets = os.path.join(ROOT, "src", "main", "assets")
    if not os.path.isdir(assets):
        assets = os.path.join(out, "assets")
        os.makedirs(assets, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", merged_manifest, "-I", FRAMEWORK, "-A", assets, "-J", gen,
           "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in sorted(glob.glob(os.path.join(libres, "*"))):
        if os.path.isdir(d):
            cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    merged = {(rtype, name): value for _, rtype, name, value in read_symbols(os.path.join(out, "R.txt"))}
    done = {APP_PKG}
    for d in main_aars:
        pkg, rtxt = manifest_package(d), os.path.join(d, "R.txt")
        if pkg and pkg not in done and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            done.add(pkg)
            write_r(pkg, read_symbols(rtxt), merged, gen)
    cfg = os.path.join(T, "generated-test-config", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(out, "test", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(out, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PKG)


if __name__ == "__main__":
    explode()
    select_sources()
    resources()
