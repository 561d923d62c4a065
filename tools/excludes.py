#!/usr/bin/env python3
"""Finds which sources compile together and writes pom.xml's compiler excludes and README's "Not yet in the build".

Run from the project root after `mvn -B -q generate-sources` (R classes and the AAR classes in target/classes):
    python3 tools/excludes.py
It compiles src/main/java and stubs/ with javac (class path from Maven), leaves out every file with an error, and repeats
until the rest compiles; each left-out file is listed with what the compiler missed in it.
"""
import collections, os, re, subprocess, sys

BASE = os.getcwd()
cp_file = os.path.join(BASE, 'target', 'compile-classpath.txt')
subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=' + cp_file], check=True, stdout=subprocess.DEVNULL)
jars = [p for p in open(cp_file).read().strip().split(os.pathsep) if not p.endswith('.aar')]
cp = os.pathsep.join([os.path.join(BASE, 'target', 'classes')] + jars)


def java_files(root):
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.java'))


gen = java_files('target/generated-sources/aapt')
src = java_files('src/main/java') + java_files('stubs')
excluded = {}
rnd = 0
while True:
    rnd += 1
    args = os.path.join(BASE, 'target', 'excludes-scan.args')
    open(args, 'w').write('\n'.join([f for f in src if f not in excluded] + gen))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none', '-encoding', 'UTF-8',
                        '--release', '17', '-d', os.path.join(BASE, 'target', 'excludes-scan'), '-cp', cp, '@' + args],
                       capture_output=True, text=True)
    reasons = collections.defaultdict(list)
    lines = r.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'^(\S+\.java):\d+: error: (.*)', line)
        if not m:
            continue
        sym = ''
        for j in range(i + 1, min(i + 5, len(lines))):
            s = re.match(r'\s*symbol:\s+(?:class|variable|method|interface)?\s*(.*)', lines[j])
            if s:
                sym = s.group(1).split('(')[0].strip()
                break
        pk = re.match(r'package (\S+) does not exist', m.group(2))
        reasons[m.group(1)].append(pk.group(1) if pk else sym or m.group(2)[:60])
    bad = [f for f in reasons if f.startswith(('src/main/java', 'stubs/'))]
    print('round', rnd, 'files with errors:', len(bad), flush=True)
    if not reasons:
        break
    if not bad:
        sys.exit(r.stderr[-3000:])
    for f in bad:
        rs = list(dict.fromkeys(reasons[f]))
        excluded[f] = ('missing or wrong: ' if rnd == 1 else 'uses files not yet in the build; missing or wrong: ') + \
            ', '.join(rs[:4]) + (' ...' if len(rs) > 4 else '')
print('compiled', len(src) - len(excluded), 'of', len(src))

rel = lambda p: p[len('src/main/java/'):] if p.startswith('src/') else p[len('stubs/'):]
back = {rel(f): f for f in src}
exset = set(rel(f) for f in excluded)
dirs = collections.defaultdict(list)
for f in back:
    parts = f.split('/')
    for k in range(1, len(parts)):
        dirs['/'.join(parts[:k])].append(f)
full = sorted(d for d, fs in dirs.items() if all(x in exset for x in fs))
top = [d for d in full if not any(d.startswith(o + '/') for o in full)]
covered = set(x for d in top for x in dirs[d])
entries = [d + '/**' for d in top] + sorted(exset - covered)

pom = open('pom.xml').read()
a, b = pom.index('<excludes>'), pom.index('</excludes>')
body = '\n'.join('              <exclude>%s</exclude>' % e.replace('$', '?') for e in entries)   # Maven eats "$$"
open('pom.xml', 'w').write(pom[:a] + '<excludes>\n              <!-- files that do not compile yet: README, "Not yet in the build" -->\n'
                           + body + '\n            ' + pom[b:])
listing = []
for d in top:
    counts = collections.Counter(part.strip(' .') for x in exset if x.startswith(d + '/')
                                 for part in excluded[back[x]].split(': ', 1)[1].split(', '))
    listing.append('- `%s/` (%d files): missing or wrong: %s' % (d, len(dirs[d]), ', '.join(k for k, _ in counts.most_common(5))))
listing += ['- `%s`: %s' % (f, excluded[back[f]]) for f in sorted(exset - covered)]
readme = open('README.md').read()
a = readme.index('<!-- NOT-YET -->')
b = readme.find('\n## ', a)
tail = readme[b:] if b >= 0 else '\n'
open('README.md', 'w').write(readme[:a] + '<!-- NOT-YET -->\n' + '\n'.join(listing) + '\n' + tail.lstrip('\n') if b >= 0
                             else readme[:a] + '<!-- NOT-YET -->\n' + '\n'.join(listing) + '\n')
print('excludes:', len(entries))
