#!/usr/bin/env python3
"""Developer tool, not part of the build: recomputes not-built.txt.
Starting from every file of src/main/java, it runs `mvn -o compile` and adds each file that
kotlinc or javac reports an error in to the list, until the build compiles.  Files added
since the first commit are listed only while they need a file that is still not built.
An error in stubs/ stops it.
Usage: python3 tools/fixpoint.py [--keep]   (--keep starts from the current list)
"""
import os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                      text=True).stdout.split()[-1]
first = {p[len('src/main/java/'):] for p in subprocess.run(
    ['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], capture_output=True,
    text=True).stdout.split()}
LIST = 'not-built.txt'
head = '# src/main/java files not compiled yet (see README); made by tools/fixpoint.py\n'
skip = set()
if '--keep' in sys.argv:
    skip = {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}
ERR = re.compile(r'\[ERROR\] (/\S+?\.(?:kt|java))(?::\s*\(\d+, \d+\)|:\[\d+,\d+\])')
for rnd in range(60):
    open(LIST, 'w').write(head + ''.join(f + '\n' for f in sorted(skip)))
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    os.makedirs('target', exist_ok=True)
    open(f'target/fixpoint-{rnd}.log', 'w').write(r.stdout)   # every error of that round
    if r.returncode == 0:
        print(f'compiles; {len(skip & first)} of {len(first)} first-commit files and {len(skip - first)} added files not built')
        sys.exit(0)
    files = set()
    for path in ERR.findall(r.stdout):
        m = re.search(r'/target/build-src/(.*)', path)
        rel = m.group(1) if m else path
        if m is None:
            print('error outside src/main/java:', path)
            print('\n'.join(l for l in r.stdout.splitlines() if path in l)[:5000])
            sys.exit(1)
        files.add(rel)
    new = files - skip
    if not new:
        print(r.stdout[-5000:])
        sys.exit('no file to exclude, but the build fails')
    skip |= new
    print(f'round {rnd}: +{len(new)} -> {len(skip)} not built', flush=True)
