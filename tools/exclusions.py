#!/usr/bin/env python3
"""Rewrites excluded-sources.txt to the first-commit files that do not compile with the others.

A developer tool, not run by the build. From the project's root:
  python3 tools/exclusions.py [--from-scratch] [--build-dir DIR]
It compiles (mvn compile, the list applied), adds every source file that has an error to the
list, and repeats until the build compiles. --from-scratch starts from an empty list (every file
in), which takes off the list each file that now compiles.
"""
import os, re, subprocess, sys

LIST = "excluded-sources.txt"
HEAD = ("# Sources left out of the build (kotlinc and javac), one path per line, relative to src/main/java.\n"
        "# Whatever is not listed is compiled; remove a line once the file compiles.\n"
        "# tools/exclusions.py rewrites this list.\n")
ERR = re.compile(r'(?:\[ERROR\]\s+|^e:\s+)(?:file://)?(\S+?\.(?:java|kt))(?::\[?\d+[,:]\d+\]?)?\s')


def read():
    if not os.path.isfile(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write(paths):
    with open(LIST, "w") as f:
        f.write(HEAD + "".join(p + "\n" for p in sorted(paths)))


def main():
    build = sys.argv[sys.argv.index("--build-dir") + 1] if "--build-dir" in sys.argv else "target/exclusions"
    excluded = set() if "--from-scratch" in sys.argv else read()
    write(excluded)
    for rnd in range(1, 200):
        out = subprocess.run(["mvn", "-B", "-q", "compile", "-Dbuild.dir=" + os.path.abspath(build)],
                             capture_output=True, text=True).stdout
        bad, other = set(), []
        for line in out.splitlines():
            m = ERR.search(line)
            if not m:
                continue
            parts = re.split(r"/src/main/java/|/included-sources/", m.group(1))
            if len(parts) == 2:
                bad.add(parts[1])
            else:
                other.append(line)
        print(f"round {rnd}: {len(bad)} more files with errors, {len(excluded | bad)} excluded", flush=True)
        if other:
            print("errors outside src/main/java (not listable):\n" + "\n".join(other[:40]))
            sys.exit(1)
        if not bad:
            if "BUILD FAILURE" in out or "[ERROR]" in out:
                print(out[-4000:])
                sys.exit(1)
            return
        excluded |= bad
        write(excluded)


main()
