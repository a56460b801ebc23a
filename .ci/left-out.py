#!/usr/bin/env python3
"""Prints the files of src/main/java that do not compile yet, as <exclude> lines for sdk/pom.xml.

Compiles the tree with javac again and again, leaving out each file that has an error, until the
rest compiles. Needs a build first (mvn -B package -DskipTests) for the class path and R.
Use from the project's root:  python3 .ci/left-out.py
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
GEN = os.path.join(ROOT, 'sdk/target/generated-sources/r')


def classpath():
    out = '/tmp/tapad-cp.txt'
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=compile'], cwd=os.path.join(ROOT, 'sdk'), check=True,
                   stdout=subprocess.DEVNULL)
    jars = [j for j in open(out).read().split(':') if j.endswith('.jar')]
    return ':'.join(jars)


def main():
    cp = classpath()
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith('.java'))
    files += [os.path.join(d, f) for d, _, fs in os.walk(GEN) for f in fs if f.endswith('.java')]
    left = set()
    while True:
        kept = [f for f in files if f not in left]
        r = subprocess.run(['javac', '--release', '8', '-proc:none', '-nowarn', '-Xmaxerrs', '100000',
                            '-XDshould-stop.ifError=FLOW', '-d', '/tmp/tapad-left-out', '-cp', cp] + kept,
                           capture_output=True, text=True)
        bad = {m.group(1) for m in re.finditer(r'^(/\S+\.java):\d+: error', r.stderr, re.M)}
        if not bad:
            break
        left |= bad
    for f in sorted(left):
        print(f'                        <exclude>{os.path.relpath(f, SRC)}</exclude>')
    print(f'{len(left)} of {len(files)} files left out', file=sys.stderr)


if __name__ == '__main__':
    main()
