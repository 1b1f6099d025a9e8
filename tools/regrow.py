#!/usr/bin/env python3
"""Regrows sources-left-out.txt from the full report (target/full-report.txt; run tools/full-report first).
usage: python3 tools/regrow.py [--verify]      (from the project's root; needs ../shared/tools/deps.py)
Left out = files with errors + every file that reaches one (reverse dependency closure, deps.py's graph),
the out-for-good block kept as it is. Old folder patterns stay where all their files are still out.
--verify: runs the normal compile and adds what fails (and what reaches it) until it passes."""
import os, re, sys, subprocess
ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
sys.path.insert(0, os.path.join(ROOT, '..', 'shared', 'tools'))
import deps
SRC, STUB = os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')
LIST = os.path.join(ROOT, 'sources-left-out.txt')

def ant(p):
    if p.endswith('/'): p += '**'
    out, i = '', 0
    while i < len(p):
        if p.startswith('**/', i): out += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): out += '.*'; i += 2
        elif p[i] == '*': out += '[^/]*'; i += 1
        elif p[i] == '?': out += '[^/]'; i += 1
        else: out += re.escape(p[i]); i += 1
    return re.compile(out + '$')

lines = open(LIST).read().split('\n')
if lines and lines[-1] == '': lines.pop()
header, body, good, tail_hdr, tail = [], [], [], None, []
state = 'header'
for l in lines:
    if state == 'header' and l.startswith('#') and not l.startswith('# Out for good'): header.append(l); continue
    if state == 'header': state = 'body'
    if state == 'body':
        if l.startswith('# Out for good'): state = 'good'; good.append(l); continue
        if l.strip() and not l.startswith('#'): body.append(l.strip())
        continue
    if state == 'good':
        good.append(l)
        if l.startswith('# End of out for good'): state = 'tail'
        continue
    if state == 'tail':
        if l.startswith('#'): tail_hdr = tail_hdr or l
        elif l.strip(): tail.append(l.strip())

ix = deps.Index(SRC)
def key(f):  # deps file -> ('m'|'s', rel)
    if f.startswith('../../../stubs/'): return ('s', f[len('../../../stubs/'):])
    return ('m', f)
keys = [key(f) for f in ix.files]
kid = {k: i for i, k in enumerate(keys)}
good_pats = [ant(l.strip()) for l in good if l.strip() and not l.startswith('#')]
G = {i for i, (_, r) in enumerate(keys) if any(p.match(r) for p in good_pats)}

def files_of_report(path):
    out = set()
    for m in re.finditer(r'^(\S+\.(?:java|kt)) \(\d+\)$', open(path).read(), re.M):
        out.add(m.group(1))
    return out

def ids_for(rel):
    r = []
    for k in (('m', rel), ('s', rel)):
        if k in kid: r.append(kid[k])
    if not r and rel.endswith('/R.java'):
        d = rel[:-len('R.java')]
        r = [i for i, (t, f) in enumerate(keys) if f.startswith(d + 'R$') and '/' not in f[len(d):]]
    return r

E = set()
for rel in files_of_report(os.path.join(ROOT, 'target/full-report.txt')):
    ids = ids_for(rel)
    if not ids: print('report file not in tree:', rel, file=sys.stderr)
    E.update(ids)
E -= G

old_pats = [(p, ant(p)) for p in body]
old_stub = set(tail)
old_out = {i for i, (t, r) in enumerate(keys) if i not in G and (
    (t == 'm' and any(rx.match(r) for _, rx in old_pats)) or (t == 's' and (r in old_stub or any(rx.match(r) for _, rx in old_pats))))}

def rclose(start):
    seen, todo = set(start), list(start)
    while todo:
        for g in ix.inn[todo.pop()]:
            if g not in seen and g not in G: seen.add(g); todo.append(g)
    return seen

def write(O):
    kept, covered = [], set()
    for p, rx in old_pats:
        m = {i for i, (t, r) in enumerate(keys) if t == 'm' and rx.match(r) and i not in G}
        if (p.endswith('/') or '*' in p) and m and m <= O: kept.append(p); covered |= m
    singles = sorted(r for i, (t, r) in enumerate(keys) if t == 'm' and i in O and i not in covered)
    entries = sorted(set(kept) | set(singles))
    body_set = set(body)
    entries = sorted(set(entries) | {r for i, (t, r) in enumerate(keys) if t == 's' and i in O and r in body_set})
    stubs_out = sorted(r for i, (t, r) in enumerate(keys) if t == 's' and i in O and r not in body_set)
    txt = header + entries + good + [tail_hdr or '# stand-ins that do not compile yet'] + stubs_out
    open(LIST, 'w').write('\n'.join(txt) + '\n')

def report(O):
    came_off = sorted(keys[i][1] for i in old_out - O)
    went_on = sorted(keys[i][1] for i in O - old_out)
    print('left out: %d files (was %d); came off %d, went on %d' % (len(O), len(old_out), len(came_off), len(went_on)))
    for f in came_off: print('  off:', f)
    for f in went_on: print('  ON (was built or new):', f)

O = rclose(E)
for i in sorted(O - old_out): print('  built before, reaches an error (kept in; mend it or verify drops it):', keys[i][1], '(has errors)' if i in E else '')
tracked = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split())
built_before = {i for i, (t, r) in enumerate(keys) if i not in old_out and i not in G and
                (('src/main/java/' if t == 'm' else 'stubs/') + r) in tracked}
O -= built_before
write(O); report(O)
if '--verify' in sys.argv:
    for it in range(6):
        p = subprocess.run(['mvn', '-B', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
        log = p.stdout + p.stderr
        open('/tmp/regrow-compile.log', 'w').write(log)
        if p.returncode == 0: print('verify: compile passes'); break
        bad = set()
        for m in re.finditer(r'build-src/(\S+?\.(?:java|kt))[:\[]', log):
            bad.update(ids_for(m.group(1)))
        bad -= O
        if not bad: print('verify: compile fails with no new file to leave out; see /tmp/regrow-compile.log'); break
        print('verify: leaving out', len(bad), 'failing:', ', '.join(sorted(keys[i][1] for i in bad)))
        O |= (rclose(bad) - built_before) | bad; write(O)
    report(O)
