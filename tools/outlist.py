#!/usr/bin/env python3
"""Recomputes out-list.txt: the first commit's files (src/main/java) that do not compile yet.

Compiles everything with the build's class path (android module installed, R from aapt), drops
each file that has an error or imports a dropped file's declarations, and repeats until kotlinc
and javac both pass. Run from the project root after `mvn -N install` and
`mvn -f android install`; the Kotlin compiler comes from the local Maven repository.
usage: tools/outlist.py <kotlin-compiler-classpath-file> <app-classpath-file> [glide-generated-dir]
"""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
SRC = 'src/main/java'
STUBS = 'stubs/android/src/main/java'
PARCELIZE = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/'
                               '2.4.21/kotlin-parcelize-compiler-2.4.21.jar')
ERR = re.compile(r'^(\S+\.(?:kt|java)):\d+:(?:\d+:)? error:')
DECL = re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|'
                  r'final|const|suspend|operator|infix|@\S+)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+'
                  r'(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
JDECL = re.compile(r'^public\s+(?:final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+(\w+)', re.M)
PKG = re.compile(r'^package\s+([\w.]+)', re.M)
IMP = re.compile(r'^import\s+(?:static\s+)?([\w.]+)', re.M)


def files(d):
    for dp, _, fs in os.walk(d):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(dp, f)


def declarations(path, text):
    pkg = PKG.search(text)
    pkg = pkg.group(1) + '.' if pkg else ''
    names = (JDECL if path.endswith('.java') else DECL).findall(text)
    return {pkg + n for n in names}


def main():
    kcp = open(sys.argv[1]).read().strip()
    cp = open(sys.argv[2]).read().strip()
    extra = sys.argv[3:]
    texts = {p: open(p, encoding='utf-8', errors='replace').read() for p in files(SRC)}
    decl = {p: declarations(p, t) for p, t in texts.items()}
    imports = {p: set(IMP.findall(t)) for p, t in texts.items()}
    out = set()
    why = {}
    tmp = tempfile.mkdtemp(prefix='outlist.')
    rnd = 0
    while True:
        rnd += 1
        # files that import what a dropped file declares go too
        while True:
            gone = set().union(*(decl[p] for p in out)) if out else set()
            more = {p: [i for i in imports[p] if i in gone or i.rsplit('.', 1)[0] in gone]
                    for p in texts if p not in out}
            more = {p: i for p, i in more.items() if i}
            if not more:
                break
            for p, i in more.items():
                why[p] = 'imports ' + i[0]
            out |= set(more)
        inc = [p for p in texts if p not in out]
        kts = [p for p in inc if p.endswith('.kt')]
        with open(os.path.join(tmp, 'args'), 'w') as f:
            f.write('\n'.join(inc + [STUBS, 'app/src/main/glide'] + extra))
        kout = os.path.join(tmp, 'k%d' % rnd)
        r = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17',
                            '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + PARCELIZE,
                            '-classpath', cp, '-d', kout, '@' + os.path.join(tmp, 'args')],
                           capture_output=True, text=True)
        bad = {m.group(1) for m in map(ERR.match, (r.stdout + r.stderr).splitlines()) if m}
        bad_src = {os.path.relpath(b, ROOT) if os.path.isabs(b) else b for b in bad}
        for line in (r.stdout + r.stderr).splitlines():
            m = ERR.match(line)
            if m:
                why.setdefault(os.path.relpath(m.group(1), ROOT) if os.path.isabs(m.group(1)) else m.group(1), line)
        stub_errors = [b for b in bad_src if not b.startswith(SRC)]
        if stub_errors:
            sys.exit('errors outside src/main/java: %s\n%s' % (stub_errors, (r.stdout + r.stderr)[-3000:]))
        print('round %d kotlin: %d included, %d with errors' % (rnd, len(inc), len(bad_src)), flush=True)
        if bad_src:
            out |= bad_src & set(texts)
            continue
        javas = [p for p in inc if p.endswith('.java')] + [p for p in files(STUBS) if p.endswith('.java')]
        for d in extra:
            javas += [p for p in files(d) if p.endswith('.java')]
        with open(os.path.join(tmp, 'jargs'), 'w') as f:
            f.write('\n'.join(javas))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-d', os.path.join(tmp, 'j%d' % rnd), '-cp', kout + ':' + cp,
                            '@' + os.path.join(tmp, 'jargs')], capture_output=True, text=True)
        bad = {m.group(1) for m in map(ERR.match, (r.stdout + r.stderr).splitlines()) if m}
        bad_src = {os.path.relpath(b, ROOT) if os.path.isabs(b) else b for b in bad}
        for line in (r.stdout + r.stderr).splitlines():
            m = ERR.match(line)
            if m:
                why.setdefault(os.path.relpath(m.group(1), ROOT) if os.path.isabs(m.group(1)) else m.group(1), line)
        print('round %d java: %d with errors' % (rnd, len(bad_src)), flush=True)
        if not bad_src:
            break
        if not bad_src & set(texts):
            sys.exit('javac errors outside src/main/java: %s\n%s' % (bad_src, (r.stdout + r.stderr)[-3000:]))
        out |= bad_src & set(texts)
    with open('out-list.txt', 'w') as f:
        for p in sorted(out):
            f.write(os.path.relpath(p, SRC) + '\n')
    with open(os.path.join(tmp, 'why.txt'), 'w') as f:
        for p in sorted(out):
            f.write('%s\t%s\n' % (os.path.relpath(p, SRC), why.get(p, '?')))
    print('out-list.txt: %d of %d files out (reasons: %s)' % (len(out), len(texts), os.path.join(tmp, 'why.txt')))


if __name__ == '__main__':
    main()
