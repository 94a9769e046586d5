;; A 5x5 game of the rules in pelritix.server.core: two players, one path, a few ticks.
;; Run from the repository root (see the README):
;;   java -cp 'target/classes:target/lib/*' clojure.main examples/game.clj

(require '[pelritix.server.core :as core]
         '[pelritix.server.protobuilder :as pb])

(def game (core/make-game 5 5))
(def alice (core/add-player "Alice" game))   ; starts at (0, 0) with 10 troops
(def bob (core/add-player "Bob" game))       ; starts at (4, 4) with 10 troops

;; Alice sends her troops from (0, 0) to (0, 1), at most the path's capacity each tick.
(core/set-path 0 0 0 1 true alice game)

(doseq [tick (range 1 4)]
  (core/do-update game)
  (println "After tick" tick)
  (core/dg game))

(println "Game over?" (core/game-over? game))
(println "StateUpdate for Alice:")
(println (pb/make-StateUpdate alice game))
