#!/usr/bin/env python3
"""Copies src/main/java into target/staged-java, less the files named in tools/not-compiling.txt
(kotlin-maven-plugin has no excludes). That list only shrinks: a file leaves it once it compiles."""
import os, shutil

SRC, DEST, LIST = "src/main/java", "target/staged-java", "tools/not-compiling.txt"
left_out = {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}
wanted = set()
for d, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel in left_out:
            continue
        wanted.add(rel)
        src, dst = os.path.join(SRC, rel), os.path.join(DEST, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
for d, _, files in os.walk(DEST, topdown=False):
    for f in files:
        if os.path.relpath(os.path.join(d, f), DEST) not in wanted:
            os.remove(os.path.join(d, f))
    if d != DEST and not os.listdir(d):
        os.rmdir(d)
unknown = left_out - {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs}
if unknown:
    raise SystemExit("stage-sources: not-compiling.txt names files that don't exist: " + ", ".join(sorted(unknown)))
print(f"stage-sources: {len(wanted)} files staged, {len(left_out)} left out (tools/not-compiling.txt)")
