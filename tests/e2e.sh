#!/bin/bash
# End-to-end tests: start the assembled program under X (run inside xvfb-run), drive it with xdotool
# as a user would, and check what it leaves behind. Usage: tests/e2e.sh <assembled program folder>
APP=$(cd "${1:-app/target/gdbutil}" && pwd)
T=$(mktemp -d); echo "work folder $T"
PASS=0; FAIL=0; PID=

ok() { echo "ok   $1"; PASS=$((PASS+1)); }
bad() { echo "FAIL $1"; FAIL=$((FAIL+1)); }
check() { local name=$1; shift; if "$@"; then ok "$name"; else bad "$name"; fi; }

# install NAME: a program folder sharing the plugins, with its own configuration and config/
install() {
  local d=$T/$1; mkdir -p $d/configuration $d/config
  ln -s $APP/plugins $d/plugins; ln -s $APP/launcher.jar $d/launcher.jar; cp $APP/gdbutil.sh $d/
  cp $APP/configuration/config.ini $d/configuration/; cp -r $APP/config/. $d/config/
  echo $d
}
start() { # start INSTALL WORKSPACE: runs the start script in the background, waits for the window to settle
  GDBUTIL_WORKSPACE=$2 "$1/gdbutil.sh" > $1/out.log 2>&1 &
  PID=$!
  BOUND=60 poll haswin GDBUtil && LAST= && poll settled
}
poll() { local i; for i in $(seq $((${BOUND:-10} * 4))); do "$@" && return 0; sleep 0.25; done; return 1; } # at most BOUND s
win() { xdotool search --onlyvisible --name "^$1 \$" 2>/dev/null | head -1; }
haswin() { [ -n "$(win "$1")" ]; }
waitwin() { poll haswin "$1"; }
nowin() { ! haswin "$1"; }
gonewin() { poll nowin "$1"; }
wins() { xdotool search --onlyvisible --name '' 2>/dev/null; }
more() { [ $(wins | wc -l) -gt $1 ]; }   # a new window (menu, dialog) is visible
visible() { wins | grep -qx "$1"; }
settled() { local s=$(import -window root -crop 1280x800+0+0 rgb:- | md5sum); [ "$s" = "$LAST" ] && return; LAST=$s; return 1; }
focus() { timeout 5 xdotool windowfocus --sync $1 2>/dev/null; }
menu() { focus $(win GDBUtil); local n=$(wins | wc -l); xdotool key alt+$1; BOUND=5 poll more $n; xdotool key $2; }
clickin() { eval $(xdotool getwindowgeometry --shell $(win "$1")); xdotool mousemove $((X+$2)) $((Y+$3)) click --repeat ${4:-1} 1; }
quit() { # GDBUtil > Exit; the exit code goes to RC; a program still running after 30 s is ended by its pid
  menu g x
  if BOUND=30 poll eval '! kill -0 $PID 2>/dev/null'; then wait $PID; RC=$?
  else echo "program $PID did not exit: ended"; pkill -KILL -P $PID; kill $PID 2>/dev/null; wait $PID; RC=killed; fi
}
bluetext() { # the intro's blue heading is on the screen
  import -window root $T/shot.png
  convert $T/shot.png -crop 500x60+100+70 -format %c histogram:info:- | grep -qE '\( *[0-9]{1,2}, *[0-9]{1,2}, *(1[5-9][0-9]|2[0-9][0-9])\)'
}
prefs() { cat $1/.metadata/.plugins/org.eclipse.core.runtime/.settings/de.calnelix.gdbutil.prefs 2>/dev/null; }

# 1. Start, About, Preferences, Exit
A=$(install main); WS=$T/ws
start $A $WS
check "start: main window opens" test -n "$(win GDBUtil)"
check "start: activator started" poll grep -q "GDBUtil started." $A/out.log
menu h a
check "help: About opens the about dialog" waitwin "About GDBUtil"
xdotool key Escape; gonewin "About GDBUtil"
menu g p
check "preferences: page opens" waitwin Preferences
wins > $T/wins; clickin Preferences 677 126 # JDBC drivers: New... opens the file dialog (it has no title)
poll more $(wc -l < $T/wins); D=$(for w in $(wins | grep -vxFf $T/wins); do eval $(xdotool getwindowgeometry --shell $w); [ $WIDTH -gt 100 ] && echo $w; done | head -1)
focus $D; xdotool key ctrl+l; xdotool type --delay 20 "$APP/launcher.jar"
for i in 1 2 3; do xdotool key Return; BOUND=3 poll eval '! visible $D' && break; done # a Return may only take the completion
clickin Preferences 679 310 3; xdotool type 7 # days to keep command buffers
clickin Preferences 631 364                 # don't ask
clickin Preferences 669 492                 # Apply and Close
check "preferences: dialog closes on OK" gonewin Preferences
quit; check "exit: exit code 0" test $RC = 0
check "exit: workspace save participant wrote its state" test -n "$(ls $WS/.metadata/.plugins/de.calnelix.gdbutil/save-* 2>/dev/null)"
stored() { P=$(prefs $WS); echo "$P" | grep -qx 'CommandBufferKeepDays=7' && echo "$P" | grep -qx 'ReloadConfigurationDontAsk=true' && echo "$P" | grep -qF "JDBCDriverList=$APP/launcher.jar"; }
check "preferences: values stored" stored

# 2. Restart: the intro shows only once; Help > Welcome brings it back; the preferences are kept
start $A $WS
check "restart: intro not shown again" eval '! bluetext'
menu h w
check "help: Welcome shows the intro" poll bluetext
menu g p; waitwin Preferences; clickin Preferences 669 492; gonewin Preferences
quit; check "restart: exit code 0" test $RC = 0
check "restart: preferences kept" stored

# 3. A missing or broken gdbutil.rdbms still opens the window
for kind in missing broken; do
  B=$(install $kind); rm -f $B/config/gdbutil.rdbms
  [ $kind = broken ] && echo '<rdbms' > $B/config/gdbutil.rdbms
  start $B $T/ws-$kind
  check "$kind gdbutil.rdbms: main window opens" test -n "$(win GDBUtil)"
  quit; check "$kind gdbutil.rdbms: exit code 0" test $RC = 0
  check "$kind gdbutil.rdbms: activator stopped" grep -q "GDBUtil stopped." $B/out.log
done

# 4. A procedure asks for its value, runs and says so in a message box
S=$(install sample); WS=$T/ws-sample; mkdir -p $WS/.metadata/.plugins/org.eclipse.core.runtime/.settings
echo "JDBCDriverList=$(ls $APP/drivers/*.jar)" > $WS/.metadata/.plugins/org.eclipse.core.runtime/.settings/de.calnelix.gdbutil.prefs
start $S $WS
popup() { # popup X Y DX DY: context menu at X,Y in the main window, then its item at DX,DY from there
  wins > $T/wins; clickin GDBUtil $1 $2 1; eval $(xdotool getwindowgeometry --shell $(win GDBUtil))
  xdotool mousemove $((X+$1)) $((Y+$2)) click 3; BOUND=5 poll more $(wc -l < $T/wins); xdotool mousemove_relative $3 $4 click 1
}
row() { eval $(xdotool getwindowgeometry --shell $(win GDBUtil)) # the tree's row N holds text
  [ $(import -window root -crop 40x12+$((X+23))+$((Y+23*$1+8)) -colorspace gray -format '%[fx:minima]' info:) != 1 ]; }
clickin GDBUtil 131 42; LAST=; poll settled # close the intro
popup 75 37 90 17; poll grep -q "Database connection: sample created." $S/out.log
clickin GDBUtil 11 37; BOUND=10 poll row 3   # Customers
clickin GDBUtil 29 60; BOUND=10 poll row 6   # its three customers
popup 76 129 80 67; BOUND=10 poll more $(wc -l < $T/wins); D=$(wins | grep -vxFf $T/wins | tail -1)
xdotool type 600; wins | grep -vx "$D" > $T/wins; xdotool key Return
check "procedure: success shown in a message box" eval 'poll eval "! visible $D" && BOUND=10 poll more $(wc -l < $T/wins)'
xdotool key Return; quit; check "procedure: exit code 0" test $RC = 0

pkill -f -- "$T/"   # a program that did not exit
[ -n "$KEEP" ] || rm -rf $T
echo "e2e: $PASS passed, $FAIL failed"
[ $FAIL = 0 ]
