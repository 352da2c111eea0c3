#!/usr/bin/env python3
"""Copies src/main/java, less the files listed in not-built.txt, to the folder the pom
compiles (target/build-src).  kotlin-maven-plugin has no per-file exclusion, so the list
is applied here, for kotlinc and javac alike.
Usage: build_src.py <project basedir> <output folder>
"""
import os, shutil, sys

base, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
src = os.path.join(base, 'src/main/java')
skip = {l.strip() for l in open(os.path.join(base, 'not-built.txt'), encoding='utf-8')
        if l.strip() and not l.startswith('#')}
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in skip:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
