// { "framework": "Vue" }
// The agreement's sign status (ContractStatusActivity): each party and whether it signed, the contract,
// and cancelling the agreement. The page parameters (serialNo, signStatusURL, cancelContractURL) arrive
// in weex.config.
var http = weex.requireModule('lftHttp');
var alert = weex.requireModule('lft_alert');
var push = weex.requireModule('lft_push');
var notify = weex.requireModule('lft_notify');
var page = weex.config;

function post(url, done) {
  http.fetch(JSON.stringify({url: url, method: 'POST', content: JSON.stringify({serialNo: page.serialNo})}), done);
}

new Vue({
  el: '#root',
  data: {signStatus: '', signList: [], contractUrl: '', info: ''},
  created: function () {
    this.load();
  },
  methods: {
    load: function () {
      var self = this;
      post(page.signStatusURL, function (res) {
        if (res.code !== '200') {
          self.info = res.info;
          return;
        }
        var data = JSON.parse(res.data);
        self.signStatus = data.signStatus;
        self.signList = data.signList;
        self.contractUrl = data.contractUrl;
      });
    },
    cancel: function () {
      var self = this;
      alert.cancelContractAlertWithMessage('确认解除该协议吗？', function () {
        post(page.cancelContractURL, function (res) {
          self.info = res.info;
          if (res.code === '200') {
            notify.postNotificationName('signStatus', page.serialNo);
            self.load();
          }
        });
      });
    }
  },
  render: function (h) {
    var self = this;
    var rows = this.signList.map(function (p) {
      return h('div', {style: {flexDirection: 'row'}}, [h('text', p.role + ' ' + p.name), h('text', p.signStatus)]);
    });
    rows.push(h('text', {on: {click: function () { push.pushContractViewController(self.contractUrl); }}}, '查看合同'));
    if (this.signStatus === '1') {
      rows.push(h('text', {on: {click: this.cancel}}, '解除协议'));
    }
    rows.push(h('text', this.info));
    return h('div', rows);
  }
});
